/*
 * Holds a component name with its service object, and hands out the name and the service's binder.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceBinding {

    private ComponentName componentName;

    private ServiceInterface service;

    ServiceBinding(ComponentName componentName, ServiceInterface service) {
        this.componentName = componentName;
        this.service = service;
    }







    IBinder getBinder() {

        // Fetched from the service on each call instead of being stored.
        return service.asBinder();
    }

    ComponentName getComponentName() {

        return componentName;
    }




}
