/*
 * Empty final class with no fields or methods.
 */
package com.brarelio.SmartMO.ui.views;

public final class Placeholder {}
