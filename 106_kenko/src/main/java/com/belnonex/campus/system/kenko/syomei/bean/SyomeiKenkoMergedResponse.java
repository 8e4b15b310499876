/*
 * Merges several health-check records into a single record for the health certificate printout.
 * Every record passes accept, and getMergeResponse builds its result from all records the base
 * list holds, in list order. The result starts as a property copy of the first record, and then
 * each record in turn fills in measurement and finding fields. Later non-empty values replace
 * earlier ones, while missing values never blank out a field that already holds data.
 */
package com.belnonex.campus.system.kenko.syomei.bean;

import com.belnonex.campus.domain.kenko.bean.MKenkoResponse;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.GenericMergedResponseList;

/**
 * マージ対象クラス
 *
 *
 */
public class SyomeiKenkoMergedResponse extends GenericMergedResponseList<MKenkoResponse> {
	
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean accept(MKenkoResponse response) {
        // Returns true for every response, so no record is turned away by this check.
        return true;
    }
	
    /**
     * マージテーブル
     */
    public MKenkoResponse getMergeResponse() {

        // The result is a new object, so the records held in the list are not changed. When the
        // list is empty, no copy or loop step applies and this blank object is returned.
        MKenkoResponse k = new MKenkoResponse();
        // The first record supplies every property first, including any property the loop below
        // never touches, so those keep the first record's values.
        if (super.getAll() != null && !super.getAll().isEmpty() && super.getAll().size() > 0) {
            PropertyUtil.copyProperty(k, super.getAll().get(0));
        }

        // Records are visited in list order, so when two records both have a value for a field,
        // the one later in the list wins.
        for (MKenkoResponse tmp : super.getAll()) {

            // These three fields are overwritten on every pass with no null check, so they always
            // end up holding the last record's values, even when those are null.
            k.setJusinnen(tmp.getJusinnen());
            k.setKenkoCd(tmp.getKenkoCd());
            k.setJyusinno(tmp.getJyusinno());
            // Each guarded field takes the current record's value unless that value is null and
            // the merged value is already set. For example, with records A (sintyo 170, taijyu
            // null) then B (sintyo null, taijyu 60), the merge gives sintyo 170 from A and taijyu
            // 60 from B.
            if (k.getJyusindy() == null || tmp.getJyusindy() != null) {
                k.setJyusindy(tmp.getJyusindy());
            }
            if (k.getNenrei() == null || tmp.getNenrei() != null) {
                k.setNenrei(tmp.getNenrei());
            }
            if (k.getSintyo() == null || tmp.getSintyo() != null) {
                k.setSintyo(tmp.getSintyo());
            }
            if (k.getTaijyu() == null || tmp.getTaijyu() != null) {
                k.setTaijyu(tmp.getTaijyu());
            }
            if (k.getBmi() == null || tmp.getBmi() != null) {
                k.setBmi(tmp.getBmi());
            }
            if (k.getSiryokR() == null || tmp.getSiryokR() != null) {
                k.setSiryokR(tmp.getSiryokR());
            }
            if (k.getSiryokL() == null || tmp.getSiryokL() != null) {
                k.setSiryokL(tmp.getSiryokL());
            }
            if (k.getSiryokkr() == null || tmp.getSiryokkr() != null) {
                k.setSiryokkr(tmp.getSiryokkr());
            }
            if (k.getSiryokkl() == null || tmp.getSiryokkl() != null) {
                k.setSiryokkl(tmp.getSiryokkl());
            }

            if (k.getKyoseicd() == null || tmp.getKyoseicd() != null) {
                k.setKyoseicd(tmp.getKyoseicd());
            }
            if (k.getSkikkskn() == null || tmp.getSkikkskn() != null) {
                k.setSkikkskn(tmp.getSkikkskn());
            }
            if (k.getSkikkkkn() == null || tmp.getSkikkkkn() != null) {
                k.setSkikkkkn(tmp.getSkikkkkn());
            }
            // String fields use emptiness instead of null, so an empty string counts as missing.
            // When both sides are empty, the current record's value is still copied in.
            if (StringUtil.isEmpty(k.getTyoryokr()) || StringUtil.notEmpty(tmp.getTyoryokr())) {
                k.setTyoryokr(tmp.getTyoryokr());
            }
            if (StringUtil.isEmpty(k.getTyoryokl()) || StringUtil.notEmpty(tmp.getTyoryokl())) {
                k.setTyoryokl(tmp.getTyoryokl());
            }
            if (k.getKetuatuh() == null || tmp.getKetuatuh() != null) {
                k.setKetuatuh(tmp.getKetuatuh());
            }
            if (k.getKetuatul() == null || tmp.getKetuatul() != null) {
                k.setKetuatul(tmp.getKetuatul());
            }
            if (StringUtil.isEmpty(k.getNyoTou()) || StringUtil.notEmpty(tmp.getNyoTou())) {
                k.setNyoTou(tmp.getNyoTou());
            }
            if (StringUtil.isEmpty(k.getNyoUro()) || StringUtil.notEmpty(tmp.getNyoUro())) {
                k.setNyoUro(tmp.getNyoUro());
            }
            if (StringUtil.isEmpty(k.getNyoTan()) || StringUtil.notEmpty(tmp.getNyoTan())) {
                k.setNyoTan(tmp.getNyoTan());
            }
            if (StringUtil.isEmpty(k.getNyoSen()) || StringUtil.notEmpty(tmp.getNyoSen())) {
                k.setNyoSen(tmp.getNyoSen());
            }

            if (StringUtil.isEmpty(k.getKyobuxno()) || StringUtil.notEmpty(tmp.getKyobuxno())) {
                k.setKyobuxno(tmp.getKyobuxno());
            }
            if (StringUtil.isEmpty(k.getKyobuxkn()) || StringUtil.notEmpty(tmp.getKyobuxkn())) {
                k.setKyobuxkn(tmp.getKyobuxkn());
            }
            if (k.getKyobuxdy() == null || tmp.getKyobuxdy() != null) {
                k.setKyobuxdy(tmp.getKyobuxdy());
            }
            if (StringUtil.isEmpty(k.getKyobuxsy()) || StringUtil.notEmpty(tmp.getKyobuxsy())) {
                k.setKyobuxsy(tmp.getKyobuxsy());
            }
            if (StringUtil.isEmpty(k.getKybxkkkn()) || StringUtil.notEmpty(tmp.getKybxkkkn())) {
                k.setKybxkkkn(tmp.getKybxkkkn());
            }

            if (StringUtil.isEmpty(k.getNaikaskn()) || StringUtil.notEmpty(tmp.getNaikaskn())) {
                k.setNaikaskn(tmp.getNaikaskn());
            }
            if (StringUtil.isEmpty(k.getNikakkkn()) || StringUtil.notEmpty(tmp.getNikakkkn())) {
                k.setNikakkkn(tmp.getNikakkkn());
            }
            if (StringUtil.isEmpty(k.getTantoskn()) || StringUtil.notEmpty(tmp.getTantoskn())) {
                k.setTantoskn(tmp.getTantoskn());
            }
            if (StringUtil.isEmpty(k.getTantkkkn()) || StringUtil.notEmpty(tmp.getTantkkkn())) {
                k.setTantkkkn(tmp.getTantkkkn());
            }
            if (StringUtil.isEmpty(k.getSonotskn()) || StringUtil.notEmpty(tmp.getSonotskn())) {
                k.setSonotskn(tmp.getSonotskn());
            }
            if (StringUtil.isEmpty(k.getSontkkkn()) || StringUtil.notEmpty(tmp.getSontkkkn())) {
                k.setSontkkkn(tmp.getSontkkkn());
            }

        }

        // Each field now holds the last non-missing value seen across the records, or stays
        // missing if no record had one.
        return k;

    }

}
