/*
 * Pairs a service's component name with its ServiceInterface and hands out the binder that
 * asBinder returns.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceBinding {

    private ComponentName componentName;

    private ServiceInterface service;







    IBinder getBinder() {

        return service.asBinder();
    }

    ComponentName getComponentName() {

        return componentName;
    }




}
