// Stand-in for the ACRCloud SDK's IACRCloudListener, renamed AcrListener in the code; written for this project.
package unnamed;

public interface AcrListener {
    void onResult(String result);

    void onVolumeChanged(double volume);
}
