/*
 * Adds no members; implementations supply only risyuErrorCheck, inherited from RisyuCheck.
 */
package com.belnonex.campus.domain.risyu.app;

public interface JikanCheck extends RisyuCheck {

}
