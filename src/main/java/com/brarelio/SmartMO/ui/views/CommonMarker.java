/*
 * Empty marker interface with no members; implementing it adds no methods.
 */
package com.brarelio.SmartMO.ui.views;

public interface CommonMarker {}
