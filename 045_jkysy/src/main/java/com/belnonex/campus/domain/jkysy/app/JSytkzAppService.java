/*
 * Declares one lookup returning the JSytkz list that matches two dates, an Integer kyousyokn and a
 * JSytkzPK key.
 */
package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;

import java.util.Date;
import java.util.List;

public interface JSytkzAppService
{
    List<JSytkz> findJSytkzListBySytkgk( Date kyoutuNendo , Date kyoutuTuki , Integer kyousyokn , JSytkzPK jsytkzPK ) throws IllegalArgumentException;
}
