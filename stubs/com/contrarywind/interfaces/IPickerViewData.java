// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind.interfaces), not served by any
// registry here: an option that gives the picker its display text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
