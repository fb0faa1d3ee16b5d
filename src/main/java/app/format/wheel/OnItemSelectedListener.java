/*
 * Callback that receives the index of the newly selected wheel item.
 */
package app.format.wheel;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
