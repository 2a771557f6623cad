/*
 * Collects numbered typed-array resources by looking up their ids through reflection on a resource
 * id class.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ReflectionUtil {


    public static List<TypedArray> loadTypedArrays(final Context context, final String resNameByIndex) {

        final List<TypedArray> nameArrays = new ArrayList<TypedArray>();

        try {
            // Reads "<name>_0", "<name>_1", ... until no such field exists
            for (int i = 0; ; i++) {
                final String fieldName = resNameByIndex + "_" + i;
                // getField throws at the first missing index, and the catch prints it and ends the
                // loop; for example, "tone" with tone_0 and tone_1 defined yields two arrays.
                final Field arrField = ResourceTable.ArrayIds.class.getField(fieldName);
                final int id = arrField.getInt(null);

                final TypedArray arr = context.getResources().obtainTypedArray(id);
                nameArrays.add(arr);

                if (arrField == null) {
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
        }

        return nameArrays;
    }
}
