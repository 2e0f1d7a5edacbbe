/*
 * Declares an empty final class with no fields or methods.
 */
package com.brarozo.sureportal.models.taskv2;

public final class PropertyExts {}
