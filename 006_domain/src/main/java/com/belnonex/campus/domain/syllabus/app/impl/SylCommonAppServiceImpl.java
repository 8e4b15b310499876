/*
 * Application-service layer for common syllabus lookups that passes each call, with its arguments
 * unchanged, to the single SylCommonDAO held in its only field. It adds no logic, caching or
 * checks, so each result, including a null object or an empty list, is whatever the DAO returns.
 * The DAO comes in through setSylCommonDAO and must be set first, because every other method
 * dereferences the field with no null check. Overloaded methods reach the matching DAO overload
 * through their parameter types.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.syllabus.SBunya;
import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.SKyoadinf;
import com.belnonex.campus.domain.syllabus.SKyoipst;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.SSyllaply;
import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.SSyspkmok;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.dao.SylCommonDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SylCommonAppServiceImpl implements SylCommonAppService {

    // シラバスCommonDAO
    private SylCommonDAO sylCommonDAO;


    public SKoukm getSKoukmMax(SKougi SKougiObj) {
        return sylCommonDAO.getSKoukmMax(SKougiObj);
    }

    /**
     * Same lookup as the single-argument overload, with crclumcd passed through as given; what the
     * code changes in the result is up to the DAO.
     */
    public SKoukm getSKoukmMax(SKougi SKougiObj, String crclumcd) {
        return sylCommonDAO.getSKoukmMax(SKougiObj, crclumcd);
    }

    public SKougiadd getOneKougiadd(SKougi SKougiObj) {
        return sylCommonDAO.getOneKougiadd(SKougiObj);
    }

    public SKogisyll getOneKogisyll(SKougi sKougiObj) {
        return sylCommonDAO.getOneKogisyll(sKougiObj);
    }

    public SSyllaply getOneSyllaply(SKougi sKougiObj) {
        return sylCommonDAO.getOneSyllaply(sKougiObj);
    }

    public boolean isInputEngFlg() {
        return sylCommonDAO.isInputEngFlg();
    }

    /**
     * Like the other status checks below, this keeps no result here, so each call asks the DAO
     * again.
     */
    public boolean isUnedit(SKougi sKougiObj) {
        return sylCommonDAO.isUnedit(sKougiObj);
    }

    public boolean isSave(SKougi sKougiObj) {
        return sylCommonDAO.isSave(sKougiObj);
    }

    /**
     * isViewDetail is forwarded as is; how the flag affects the answer is decided entirely in the
     * DAO.
     */
    public boolean isApply(SKougi sKougiObj, boolean isViewDetail) {
        return sylCommonDAO.isApply(sKougiObj, isViewDetail);
    }

    public boolean isSyllabusApply(SKougi sKougiObj) {
        return sylCommonDAO.isSyllabusApply(sKougiObj);
    }

    public boolean isApplyUse() {
        return sylCommonDAO.isApplyUse();
    }

    public boolean isStrictApplyUse() {
        return sylCommonDAO.isStrictApplyUse();
    }

    public boolean isSemester() {
        return sylCommonDAO.isSemester();
    }

    public String getApplyKn(SKougi sKougiObj) {
        return sylCommonDAO.getApplyKn(sKougiObj);
    }

    public String getTogomotoApplyKn(SKougi sKougiObj) {
        return sylCommonDAO.getTogomotoApplyKn(sKougiObj);
    }

    public SKougi findTogomotoKougi(SKougi sKougiObj) {
        return sylCommonDAO.findTogomotoKougi(sKougiObj);
    }

    public boolean isEditOK(SKougi SKougiObj) {
        return sylCommonDAO.isEditOK(SKougiObj);
    }

    public boolean isInPeriod(SKougi SKougiObj) {
        return sylCommonDAO.isInPeriod(SKougiObj);
    }

    /**
     * The compiler picks this overload from the static type of the argument, so an SKougiadd goes
     * to the DAO's SKougiadd variant rather than the SKougi one.
     */
    public boolean isInPeriod(SKougiadd SKougiAddObj) {
        return sylCommonDAO.isInPeriod(SKougiAddObj);
    }

    /**
     * The two Kubun values are forwarded in the same order they are received, so swapping them at
     * the call site changes which setting the DAO reads.
     */
    public boolean findSylsetUseFlg(Kubun sylat1, Kubun sylat10) {
        return sylCommonDAO.findSylsetUseFlg(sylat1, sylat10);
    }

    public String findSSylsetAttvalue(Kubun sylat) {
        return sylCommonDAO.findSSylsetAttvalue(sylat);
    }

    public List<SSyllkmok> findSyllkmoks(SKougi sKougiObj) {
        return sylCommonDAO.findSyllkmoks(sKougiObj);
    }

    public List<SSyspkmok> findSyspkmoks(SKougi sKougiObj) {
        return sylCommonDAO.findSyspkmoks(sKougiObj);
    }

    public String getKubunName(KubunCategory category, String value,
            Locale locale) {
        return sylCommonDAO.getKubunName(category, value, locale);
    }

    public SBunya getSBunya(SKoukm sKoukmObj) {
        return sylCommonDAO.getSBunya(sKoukmObj);
    }

    public String getBunyaName(SKoukm sKoukmObj, Locale locale) {
        return sylCommonDAO.getBunyaName(sKoukmObj, locale);
    }

    public String getKouginame(SKougi sKougiObj, SKoukm sKoukmObj,
            Locale locale) {
        return sylCommonDAO.getKouginame(sKougiObj, sKoukmObj, locale);
    }

    public boolean isRsunam() {
        return sylCommonDAO.isRsunam();
    }

    /**
     * risyunen is a boxed Integer and is forwarded without a null check, so a null year reaches
     * the DAO unchanged.
     */
    public SKyoipst getOneKyoipstsByRisyunen(SKyosy kyosyObj,
            Integer risyunen) {
        return sylCommonDAO.getOneKyoipstsByRisyunen(kyosyObj, risyunen);
    }

    public SKyoadinf getOneKyoadinfByRisyunen(SKyosy kyosyObj,
            Integer risyunen) {
        return sylCommonDAO.getOneKyoadinfByRisyunen(kyosyObj, risyunen);
    }

    public boolean isJpLocale(Locale locale) {
        return sylCommonDAO.isJpLocale(locale);
    }

    public boolean isKogiwrky(SKougi sKougiObj, Integer kyosyoid) {
        return sylCommonDAO.isKogiwrky(sKougiObj, kyosyoid);
    }

    public List<String> getJknwrNames(Locale locale, SKougi sKougiObj,
            String mainJknwrno) {
        return sylCommonDAO.getJknwrNames(locale, sKougiObj, mainJknwrno);
    }

    public List<String> getJknwrJikkyNames(Locale locale, SKougi sKougiObj,
            String mainJknwrno) {
        return sylCommonDAO.getJknwrJikkyNames(locale, sKougiObj, mainJknwrno);
    }

    /**
     * The returned map is the DAO's own object; this layer neither copies it nor wraps it.
     */
    public Map<String, Code> getCodeMap(Kubun category, boolean languagefix) {
        return sylCommonDAO.getCodeMap(category, languagefix);
    }

    public String getApplyMsg(SSyllaply sSyllaplyObj) {
        return sylCommonDAO.getApplyMsg(sSyllaplyObj);
    }

    public Kubun getRenkeiDBKubun() {
        return sylCommonDAO.getRenkeiDBKubun();
    }

    public boolean isRenkeiCamJV2() {
        return sylCommonDAO.isRenkeiCamJV2();
    }

    public boolean isRenkeiCamJV1() {
        return sylCommonDAO.isRenkeiCamJV1();
    }

    public boolean isRenkeiCS() {
        return sylCommonDAO.isRenkeiCS();
    }

    public boolean isRenkeiCamJCust() {
        return sylCommonDAO.isRenkeiCamJCust();
    }

    public boolean isLockSyldata() {
        return sylCommonDAO.isLockSyldata();
    }

    /**
     * The only method here besides the setter that returns nothing. The lock flag is handed
     * straight to the DAO, which isLockSyldata also queries.
     */
    public void lockSyldata(boolean blnLock) {
        sylCommonDAO.lockSyldata(blnLock);
    }

    @DAO
    public void setSylCommonDAO(SylCommonDAO sylCommonDAO) {
        this.sylCommonDAO = sylCommonDAO;
    }
}
