/*
 * A form row built from a fixed child layout: it inflates a name text, a star marker, an input box
 * and a trailing "next" area into itself, then shows or fills those children from XML attributes.
 * Callers reach the input box and the trailing text only through the two getters, to read what was
 * typed or change that text.
 */
package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;

public class EditLayout extends RelativeLayout {

    private TextView contentNameTv;
    private EditText editText;
    private TextView nextTv;
    private LinearLayout nextLyout;
    private TextView startTv;

    public EditLayout(Context context) {
        this( context, null );
    }

    public EditLayout(Context context, AttributeSet attrs) {
        this( context, attrs, 0 );
    }

    public EditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super( context, attrs, defStyleAttr );

        // No parent is passed to inflate, so the inflated root is attached by addView below with
        // this layout's default layout params rather than any declared on its XML root.
        View viewInfl = LayoutInflater.from( context ).inflate( R.layout.view_edit_layout, null );

        contentNameTv = viewInfl.findViewById( R.id.content_name );
        startTv = viewInfl.findViewById( R.id.tv_star );
        editText = viewInfl.findViewById( R.id.tv_content );
        nextTv = viewInfl.findViewById( R.id.tv_next );
        nextLyout = viewInfl.findViewById( R.id.ll_next );
        this.addView( viewInfl );

        // Numbers are attribute indices within R.styleable.EditLayout
        TypedArray ta = context.obtainStyledAttributes( attrs, R.styleable.EditLayout, defStyleAttr, 0 );
        if (ta != null) {
            // Visibility is only ever switched on here; when an attribute is absent or false, the
            // child keeps whatever visibility the inflated layout gave it.
            if (ta.hasValue( 5 ) && ta.getBoolean( 5, false )) {
                editText.setVisibility( VISIBLE );
            }
            if (ta.hasValue( 2 )) {
                editText.setHint( ta.getString( 2 ) );
            }
            // Index 3 is read only when index 4 is true, so setting the next text without enabling
            // the next area has no effect.
            if (ta.hasValue( 4 ) && ta.getBoolean( 4, false )) {
                nextLyout.setVisibility( VISIBLE );
                nextTv.setText( ta.getString( 3 ) );
            }
            if (ta.hasValue( 6 ) && ta.getBoolean( 6, false )) {
                startTv.setVisibility( VISIBLE );
            }
            if (ta.hasValue( 1 )) {
                contentNameTv.setText( ta.getString( 1 ) );
            }
            // Recycling must come after every read above, since the array is returned for reuse.
            ta.recycle();
        }
    }

    /**
     * Hands out the input box itself, so callers read and watch it directly.
     */
    public EditText getEditText(){
        return editText;
    }

    public TextView getNextTv(){
        return nextTv;
    }
}
