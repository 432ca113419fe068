package com.brarelio.SmartMO.ui.views;

/**
 * What a SwitchButtonView tells when the user flips it. The view reads its listener as the
 * DispatchHolder that saves the switched setting, so the interface itself declares nothing.
 */
public interface SwitchChangeListener {
}
