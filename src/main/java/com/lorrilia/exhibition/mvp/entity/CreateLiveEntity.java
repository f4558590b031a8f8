/*
 * Declares no fields or methods, so an instance carries only what it inherits from Object.
 */
package com.lorrilia.exhibition.mvp.entity;

public class CreateLiveEntity {
}
