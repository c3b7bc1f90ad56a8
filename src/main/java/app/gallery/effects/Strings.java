/*
 * Holds a single string id, pic_exit_txt. It is an int to pass to getString or setText, not the
 * text itself.
 */
package app.gallery.effects;

import com.prinetro.photocollagemakerfree.R;

/**
 * Constant holder for string resource ids, never instantiated. The entries alias R.string fields
 * directly, so they always follow whatever ids the build generates.
 */
final public class Strings{
    public static final int pic_exit_txt = R.string.pic_exit_txt;
}
