/*
 * Reads one Java-serialized object from a file path and returns it with an unchecked cast, so a
 * wrong type surfaces as a ClassCastException where the caller assigns it.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

public class ObjectFileReader {

    public static <T> T readObject(String filepath) throws ClassNotFoundException, IOException {
        FileInputStream fis = new FileInputStream(filepath);
        ObjectInputStream ois = new ObjectInputStream(fis);
        Object object = ois.readObject();
        ois.close();
        fis.close();
        return (T) object;
    }

}
