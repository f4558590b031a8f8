package com.lorrilia.exhibition.utils;

/**
 * 选择器工具。CompanyInfoActivity 只声明了此类型的字段，未调用任何成员
 */
public class PickerViewUtils {
}
