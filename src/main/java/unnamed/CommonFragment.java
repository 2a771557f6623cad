/*
 * Base fragment that builds its view lazily and keeps a parent handler informed of its life cycle.
 * onCreateView calls init once to create the view contract and registers this fragment on that
 * view as its handler. After the activity is created it reports itself to the parent as a new
 * child, and on each start, unless isAutoSelect is overridden to false, it sends the parent a
 * current-selection notice. The parent is stored as a NotifyHandler but must also be a
 * ParentHandler, because onActivityCreated casts it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CommonFragment<T extends ViewData> extends Fragment implements CommonFragmentContract<T>, ParentHandler<T> {
    
    private static final Logger LOG = Logger.getLogger(CommonFragment.class);
    
    /**
     * Null until attachParent or setParentHandler is called; while null, notifications are
     * dropped.
     */
    private NotifyHandler parentHandler;
    
    public CommonFragment() {
        LOG.debug("CommonFragment() invoked");
    }
    
    @Override
    public void onChildFragmentCreated(CommonFragmentContract<T> notifier) {
        LOG.verbose("onChildFragmentCreated() invoked");
    }
    
    public void attachParent(ParentHandler parent) {
        setParentHandler(parent);
    }
    
    public void setParentHandler(NotifyHandler parent) {
        // Self-parenting is refused because notifyParent would then call this fragment's own
        // onNotify, which throws by default.
        if(parent == this) {
            LOG.error("Cannot attach parent handler to itself");
            throw new RuntimeException("Cannot attach parent handler to itself");
        }
        
        this.parentHandler = parent;
    }
    
    @Override
    public void onNotify(Object...objs) {
        // Fragments that act as parents must override this; the default throws on any notice.
        throw  new java.lang.UnsupportedOperationException();
    }
    
    public void notifyParent(Object...objs) {
        LOG.debug("notifyParent() invoked");
        if(parentHandler != null) {
            this.parentHandler.onNotify(objs);
        }
    }
    
    @Override
    public boolean isNested() {
        return false;
    }
    
    public boolean isAutoSelect() {
        return true;
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        LOG.verbose("onActivityCreated() invoked");
        super.onActivityCreated(savedInstanceState);
        
        if(parentHandler != null) {
            ((ParentHandler)parentHandler).onChildFragmentCreated(this);
        }
    }
    
    @Override
    public void onAttach(Context context) {
        LOG.verbose("onAttach() invoked");
        super.onAttach(context);
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LOG.verbose("onCreate() invoked");
        super.onCreate(savedInstanceState);
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LOG.info("onCreateView() invoked");
        CommonFragmentView fragmentView = (CommonFragmentView)this.getViewContract();
        
       // Only the first call builds the view; later calls return the existing view without adding
       // the handler again.
       if((CommonFragmentView)this.getViewContract() == null) {
           // init must leave getViewContract non-null and a CommonFragmentView, or the next lines
           // fail.
           init(getActivity(), null);
           fragmentView = (CommonFragmentView)this.getViewContract();
           fragmentView.addHandler(this);
       }
        
        return fragmentView;
    }
    
    
    @Override
    public void onDestroy() {
        LOG.verbose("onDestroy() invoked");
        super.onDestroy();
    }
    
    @Override
    public void onDestroyView() {
        LOG.verbose("onDestroyView() invoked");
        super.onDestroyView();
    }
    
    @Override
    public void onDetach() {
        LOG.verbose("onDetach() invoked");
        super.onDetach();
    }
    
    @Override
    public void onPause() {
        LOG.verbose("onPause() invoked");
        super.onPause();
    }
    
    @Override
    public void onResume() {
        LOG.verbose("onResume() invoked");
        super.onResume();
    }
    
    @Override
    public void onStart() {
        LOG.verbose("onStart() invoked");
        super.onStart();
        
        if(isAutoSelect()) {
            // The parent receives the key string as objs[0] and this fragment as objs[1].
            notifyParent("CURRENT_SELECTED_FRAGMENT", this);
        }
    }
    
    @Override
    public void onStop() {
        LOG.verbose("onStop() invoked");
        super.onStop();
    }
    
    public Toolbar getToolbar() {
        return ((CommonFragmentView) getViewContract()).getToolbar();
    }
}
