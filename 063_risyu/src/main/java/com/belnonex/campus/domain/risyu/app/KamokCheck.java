/*
 * Declares nothing new; it inherits risyuErrorCheck and setRisyuCheckCrkmrMap through
 * CrclumKamokRisyuCheck.
 */
package com.belnonex.campus.domain.risyu.app;

public interface KamokCheck extends CrclumKamokRisyuCheck {

}
