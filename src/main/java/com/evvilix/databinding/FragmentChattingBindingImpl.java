/*
 * Concrete binding for fragment_chatting, which nests the binding of an included toolbar layout.
 * mapBindings builds a nine-element array: the root LinearLayout at 0, the ToolbarBinding at 1,
 * and the seven id views at 2 to 8. Two dirty bits are kept: bit 1, set by invalidateAll, and bit
 * 0, set when the toolbar reports a change. Every operation also reaches the toolbar:
 * invalidation, the pending check, the lifecycle owner and executeBindings, which runs the
 * toolbar's bindings after clearing its own flags.
 */
package com.evvilix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evvilix.R;

public class FragmentChattingBindingImpl extends FragmentChattingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The argument 9 is the total array size and must equal the count passed to mapBindings in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares that the view at index 0, the root, contains one include tagged "toolbar",
        // whose binding for the toolbar layout is placed at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.evvilix.R.layout.toolbar});
        // Indices 2 to 8 continue after the root and the include; each index is what the
        // constructor reads back for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvChat, 2);
        sViewsWithIds.put(R.id.tvRecordingAudio, 3);
        sViewsWithIds.put(R.id.ivAttachment, 4);
        sViewsWithIds.put(R.id.edtMessage, 5);
        sViewsWithIds.put(R.id.ivRecordAudio, 6);
        sViewsWithIds.put(R.id.btnMessageImageSend, 7);
        sViewsWithIds.put(R.id.btnMessageSend, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChattingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root, the included toolbar and the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChattingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single local field, index 0, which onFieldChange routes to the toolbar
        // binding. The views follow the base constructor's alphabetical order, so for example
        // bindings[7] comes first as btnMessageImageSend.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.evvilix.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag, then stores this binding on the root so
        // DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), which is separate from bit 0, the bit that marks toolbar
                // changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full refresh covers the toolbar views as well
        // as this layout.
        tb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the parent's own flags, so the result is true when either this binding or
        // the toolbar has pending work.
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar binding observes the same lifecycle as its
        // container.
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding reserved by the constructor's count of 1; any
            // other id returns false.
            case 0 :
                return onChangeTb((com.evvilix.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTb(com.evvilix.databinding.ToolbarBinding Tb, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the toolbar sets bit 0 and returns true; other ids return false
            // and leave the flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears both dirty bits under the lock, so a concurrent invalidateAll or
            // toolbar change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared, so one pass
        // refreshes both layouts.
        executeBindingsOn(tb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
