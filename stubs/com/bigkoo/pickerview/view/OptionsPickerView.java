// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): written from the app's calls.
package com.bigkoo.pickerview.view;

/**
 * 条件选择器（应用里只声明了这个类型的字段，没有使用）
 */
public class OptionsPickerView {
}
