package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** DIY karaoke (J54): recording, the DIY price, uploading (charged), the karaoke tab and deleting a karaoke. */
@RunWith(RobolectricTestRunner.class)
public class DiyKaraokeTest extends RunningApp {

    private SignedInHost host;

    @Before
    public void setUp() {
        host = new SignedInHost("501234567", "Pass@1234");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void theRecorderTellsItsListenerWhatItDoes() {
        List<String> heard = new ArrayList<>();
        MediaRecorderWrapper recorder = new MediaRecorderWrapper();
        recorder.setListener(new MediaRecorderListener() {
            public void onRecorderError(int what, int extra) { heard.add("error"); }
            public void onRecordingStarted() { heard.add("started"); }
            public void onRecordingPaused() { heard.add("paused"); }
            public void onRecordingResumed() { heard.add("resumed"); }
            public void onRecordingStopped() { heard.add("stopped"); }
            public void onRecordingReleased() { heard.add("released"); }
        });
        recorder.startRecording(new File(RuntimeEnvironment.getApplication().getCacheDir(), "AudioRecording.mp4").getPath());
        recorder.start();
        recorder.stop();
        recorder.release();
        assertEquals(List.of("started", "stopped", "released"), heard);
    }

    private SignedInHost.Heard upload(DiyData data) {
        SignedInHost.Heard screen = new SignedInHost.Heard();
        new DiyModel(screen, host).setData(data);
        screen.await();
        return screen;
    }

    private List<String> karaoke(SignedInHost.Heard screen) {
        new KaraokeListModel(host, screen).fetchTones(null);
        List<String> out = new ArrayList<>();
        if (screen.await()) {
            for (ToneStatusDto tune : screen.<TuneResponse>value().getTuneList()) out.add(tune.getSubtitle() + " " + tune.getToneStatus());
        }
        return out;
    }

    @Test
    public void aRecordingIsPricedUploadedWhenPaidForListedAndDeleted() throws IOException {
        SignedInHost.Heard price = new SignedInHost.Heard();
        new DiyModel(price, host).loadData(new DiyData());
        assertTrue(price.await());
        assertEquals("5", price.<DiyData>value().getPrice());

        File recording = File.createTempFile("AudioRecording", ".mp4");
        Files.write(recording.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        DiyData data = new DiyData();
        data.setToneName("My Song");
        data.setFilePath(recording.getPath());
        SignedInHost.Heard unpaid = upload(data);
        assertFalse(unpaid.outcomes.get(0));
        assertEquals("Insufficient balance to complete the request", unpaid.<DiyData>value().getDescription());

        host.server.setPaying("501234567", true);
        assertTrue(upload(data).outcomes.get(0));
        SignedInHost.Heard tab = new SignedInHost.Heard();
        assertEquals(List.of("My Song P"), karaoke(tab));

        TuneResponse delete = new TuneResponse();
        delete.setSelectedTune(tab.<TuneResponse>value().getTuneList().get(0));
        SignedInHost.Heard deleted = new SignedInHost.Heard();
        new KaraokeListModel(host, deleted).setData(delete);
        assertTrue(deleted.await());
        assertEquals(AppScreen.DELETE_KARAOKE, deleted.<TuneResponse>value().getFeature());
        assertEquals(List.of(), karaoke(new SignedInHost.Heard()));
    }
}
