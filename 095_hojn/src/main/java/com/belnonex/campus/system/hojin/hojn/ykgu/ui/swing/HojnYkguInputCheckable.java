/*
 * Contract for ykgu components that report whether they hold any input.
 */
package com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing;

public interface HojnYkguInputCheckable {

    boolean isInputed();
}
