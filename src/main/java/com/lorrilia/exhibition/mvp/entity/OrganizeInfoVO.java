package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;

/**
 * Organisation info handed between the apply screens.
 */
public class OrganizeInfoVO implements Serializable {
}
