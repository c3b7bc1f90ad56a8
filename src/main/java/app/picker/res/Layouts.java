/*
 * Holds one layout id, activity_album_select, to pass to setContentView. It is an id that must be
 * inflated, not a view.
 */
package app.picker.res;

import com.prinetro.photocollagemakerfree.R;

/**
 * Constant holder for layout resource ids, never instantiated. The entries alias R.layout fields
 * directly, so they always follow whatever ids the build generates.
 */
final public class Layouts{
    public static final int activity_album_select = R.layout.activity_album_select;
}
