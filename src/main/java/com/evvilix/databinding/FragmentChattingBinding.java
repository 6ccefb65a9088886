/*
 * Exposes the fragment_chatting layout through final fields: two ImageButtons, an EditText, two
 * ImageViews, a RecyclerView, a TextView and the ToolbarBinding of an included layout. The
 * protected constructor stores each one and registers the toolbar binding as a child of this one.
 * The static inflate and bind overloads supply DataBindingUtil's default component when none is
 * given and finish in DataBindingUtil.inflate or ViewDataBinding.bind with the fragment_chatting
 * layout id.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for fragment_chatting. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class FragmentChattingBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageButton btnMessageImageSend;
    @NonNull
    public final android.widget.ImageButton btnMessageSend;
    @NonNull
    public final android.widget.EditText edtMessage;
    @NonNull
    public final android.widget.ImageView ivAttachment;
    @NonNull
    public final android.widget.ImageView ivRecordAudio;
    @NonNull
    public final android.support.v7.widget.RecyclerView lvChat;
    /**
     * Unlike the other fields, this holds a whole nested binding rather than a view, so the
     * included views are reached through it, for example as tb.getRoot().
     */
    @NonNull
    public final com.evvilix.databinding.ToolbarBinding tb;
    @NonNull
    public final android.widget.TextView tvRecordingAudio;

    /**
     * Parameters follow alphabetical field order; the caller passes the toolbar's binding object,
     * not its root view.
     */
    protected FragmentChattingBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnMessageImageSend
        , android.widget.ImageButton btnMessageSend
        , android.widget.EditText edtMessage
        , android.widget.ImageView ivAttachment
        , android.widget.ImageView ivRecordAudio
        , android.support.v7.widget.RecyclerView lvChat
        , com.evvilix.databinding.ToolbarBinding tb
        , android.widget.TextView tvRecordingAudio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMessageImageSend = btnMessageImageSend;
        this.btnMessageSend = btnMessageSend;
        this.edtMessage = edtMessage;
        this.ivAttachment = ivAttachment;
        this.ivRecordAudio = ivRecordAudio;
        this.lvChat = lvChat;
        this.tb = tb;
        // setContainedBinding must run after tb is assigned; it makes this binding the container
        // of tb, so that rebind requests for the toolbar go up to this binding.
        setContainedBinding(this.tb);
        this.tvRecordingAudio = tvRecordingAudio;
    }
    @NonNull
    public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; when false, root, if
        // given, only provides layout parameters.
        return android.databinding.DataBindingUtil.<FragmentChattingBinding>inflate(inflater, com.evvilix.R.layout.fragment_chatting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the view and set
        // its layout parameters.
        return android.databinding.DataBindingUtil.<FragmentChattingBinding>inflate(inflater, com.evvilix.R.layout.fragment_chatting, null, false, bindingComponent);
    }
    public static FragmentChattingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChattingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Takes a view already inflated from fragment_chatting; the layout id selects the binding
        // class, so the cast matches.
        return (FragmentChattingBinding) bind(bindingComponent, view, com.evvilix.R.layout.fragment_chatting);
    }
}
