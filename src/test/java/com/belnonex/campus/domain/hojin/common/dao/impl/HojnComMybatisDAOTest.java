/*
 * Checks HojnComDAOImpl's statements against rows inserted through the hojin entity DAOs or
 * through raw SQL on the session: the budget delete, staff lists and names, code and department
 * lists limited by role authority, payees and their accounts, purpose codes and classes, the
 * department tree, the shared-department split and a person's accounts. Authority is set up by
 * inserting HYwkgn rows through the ywkgn helper or HKywkg rows, then passing the role list R1 (or
 * R9 for a role with no grant) together with the function name "NoSuchKinou". Each test asserts a
 * result with the authority switch on and another with it off or with another role. Most inserted
 * ids are ID plus an offset chosen per test.
 */
package com.belnonex.campus.domain.hojin.common.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.MybatisDAOTestSupport;
import com.belnonex.campus.domain.hojin.bean.HojnHMoysnUpdateRequest;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.domain.hojin.common.bean.FindCodeByHYwkgnRequest;
import com.belnonex.campus.domain.hojin.common.bean.HBumonFindRequest;
import com.belnonex.campus.domain.hojin.dao.impl.CodeDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HBumonDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HKywkgDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HYwkgnDAOImpl;
import com.belnonex.campus.framework.util.KubunCategory;
import java.util.Arrays;
import java.util.List;
import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.hojin.dao.impl.HMobunDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HMoysnDAOImpl;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.hojin.common.bean.FindCodeListWithAuthorityRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindCodeWithAuthorityRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHMocodListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTntsyListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTntsyListResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHTntsyRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.hojin.dao.impl.HKjkozDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HMocodDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HTrhksDAOImpl;

import com.belnonex.campus.domain.entity.HBmabn;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.entity.HMbhms;
import com.belnonex.campus.domain.entity.HMbhnk;
import com.belnonex.campus.domain.entity.HShkoz;
import com.belnonex.campus.domain.entity.HZaikj;
import com.belnonex.campus.domain.hojin.common.bean.FindDuplicateHMobunRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindDuplicateHMobunResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHBmabnListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHBmabnListResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozHShkozListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozHShkozListResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindSakiMobunIdRequest;
import com.belnonex.campus.domain.hojin.common.bean.HBmnlvHBumonFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HBmnlvHBumonFindResponse;
import com.belnonex.campus.domain.hojin.dao.impl.HBmabnDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HBmnlvDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HKinyuDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HMbhmsDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HMbhnkDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HShkozDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HZaikjDAOImpl;
import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.Test;

/**
 * Runs the statement HojnCom.deleteHMoysn on the in-memory schema: it deletes the budget rows of a year and
 * budget number whose form (H_MOBUNTBL) belongs to the given budget item, and leaves the others.
 */
public class HojnComMybatisDAOTest extends MybatisDAOTestSupport {

    /**
     * Base for the ids inserted by most tests; each test adds its own offsets (1 and 2, 101 to
     * 103, 201 to 204, 301) to it.
     */
    private static final int ID = TestIds.unique(990000, 25, 400);

    @Test
    public void deleteHMoysnDeletesRowsOfTheBudgetItemOnly() {
        HMobunDAOImpl mobun = new HMobunDAOImpl();
        HMoysnDAOImpl moysn = new HMoysnDAOImpl();
        // Forms 1 and 2 share company 01 and differ only in the budget item, A for form 1 and B
        // for form 2; each gets one budget row in year 2024, budget number 1.
        for (long id = 1; id <= 2; id++) {
            HMobun b = new HMobun();
            b.setMobunId(id);
            b.setMokknrcd("1");
            b.setKaisyocd("01");
            b.setYsntkecd(id == 1 ? "A" : "B");
            mobun.insert(b);
            HMoysn y = new HMoysn();
            y.setKaisyocd("01");
            y.setKaikenen(2024);
            y.setYosanNo(1);
            y.setMobunId(id);
            y.setYskomkno(1);
            moysn.insert(y);
        }
        HojnHMoysnUpdateRequest request = new HojnHMoysnUpdateRequest();
        request.setKaisyocd("01");
        request.setKaikenen(2024);
        request.setYosanNo(1);
        request.setYsntkecd("A");
        // Only form 1 belongs to item A, so one budget row is deleted and the statement returns 1.
        assertEquals(1, new HojnComDAOImpl().deleteHMoysn(request));
        HMoysn key = new HMoysn();
        key.setKaisyocd("01");
        // Listing by company 01 alone, the first remaining row belongs to form 2, so the item B
        // row was left.
        assertEquals(2L, moysn.findHMoysnList(key).get(0).getMobunId().longValue());
    }
    /**
     * Inserts one HYwkgn row: role yakuwacd holds code codeCd of code kind codsbtkn with operation
     * kind operatkn.
     */
    private static void ywkgn(String codsbtkn, String codeCd, String yakuwacd, String operatkn) {
        HYwkgn y = new HYwkgn();
        y.setCodsbtkn(codsbtkn);
        y.setCodeCd(codeCd);
        y.setYakuwacd(yakuwacd);
        y.setOperatkn(operatkn);
        new HYwkgnDAOImpl().insert(y);
    }

    /**
     * 担務者 (staff, HelpTantsynoDialog and TantsynoPanel): the list with and without paging (the unpaged one runs
     * KanzCom's statement) and the name by staff number or by kubun and id, kept to the roles' staff numbers when
     * authority applies.
     */
    @Test
    public void tntsyListAndNameReadStaff() {
        // Two KYOSYTBL staff rows, ids ID+201 and ID+202 with staff numbers "S" plus the id; they
        // share the kana name, so the "ヤマ" filter matches both, and KYOSMI_R ("山201", "山202")
        // tells them apart.
        for (int i = 201; i <= 202; i++) {
            session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, STAFF_NO, SYOMEI_C, SYOMEI_K, KYOSMI_R, UPDATENO)"
                    + " VALUES (:id, :no, '山田', 'ヤマダ', :r, 0)").setInteger("id", ID + i).setString("no", "S" + (ID + i))
                    .setString("r", "山" + i).executeUpdate();
        }
        // Only staff S(ID+202) is granted to role R1, with the update operation.
        ywkgn(KubunHojin.CODSBTKN_TNTSY.getValue(), "S" + (ID + 202), "R1", KubunCommon.OPERATE_UPDATE.getValue());
        HojnComDAOImpl dao = new HojnComDAOImpl();
        FindHTntsyListRequest list = new FindHTntsyListRequest();
        list.setTantsynoFrom("S" + (ID + 201));
        list.setTantsynoTo("S" + (ID + 202));
        list.setTntnamK("ヤマ");
        // With TAIHTIKN_NO the authority does not apply, so both staff rows in the number range
        // come back.
        list.setTtskgskn(KubunHojin.TAIHTIKN_NO.getValue());
        list.setUsrkyokn(KubunCommon.FLAG_OFF.getValue());
        list.setYakuwacdList(Arrays.asList("R1"));
        list.setKinounam("NoSuchKinou");
        assertEquals(2, dao.findHTntsyList(list).size());
        // With TAIHTIKN_YES the role grant applies, and a page size is set, so this call takes the
        // paged statement; only ID+202 remains.
        list.setTtskgskn(KubunHojin.TAIHTIKN_YES.getValue());
        list.setMaxResults(10);
        List<FindHTntsyListResponse> found = dao.findHTntsyList(list);
        assertEquals(1, found.size());
        assertEquals(Integer.valueOf(ID + 202), found.get(0).getTntsyId());
        assertEquals("山202", found.get(0).getTntnamR());

        FindHTntsyRequest name = new FindHTntsyRequest();
        name.setTantsyno("S" + (ID + 201));
        name.setTtskgskn(KubunHojin.TAIHTIKN_NO.getValue());
        name.setUsrkyokn(KubunCommon.FLAG_OFF.getValue());
        // Looked up by staff number with authority off, staff ID+201 is found and its KYOSMI_R
        // returned.
        FindHTntsyListResponse one = dao.findHTntsyName(name);
        assertEquals("山201", one.getTntnamR());
        // Without a staff number the lookup goes by kubun and id; the kubun is copied from the row
        // just read, so it matches the stored value.
        name.setTantsyno(null);
        name.setTantsykn(one.getTantsykn());
        name.setTntsyId(ID + 202);
        assertEquals("S" + (ID + 202), dao.findHTntsyName(name).getTantsyno());
    }

    /** The code lists of the condition panels keep to the codes the user's roles may use when authority applies. */
    @Test
    public void readsKeepToTheRolesAuthority() {
        HojnComDAOImpl dao = new HojnComDAOImpl();
        CodeDAOImpl codes = new CodeDAOImpl();
        // Two codes of kind ZZ, "1" and "2", named name1 and name2.
        for (String no : new String[] {"1", "2"}) {
            Code c = new Code();
            c.setCodeKn("ZZ");
            c.setCodeNo(no);
            c.setCodnamC("name" + no);
            codes.insert(c);
        }
        String kaisy = KubunHojin.CODSBTKN_KAISY.getValue();
        // Role R1 holds only code "2" of the company code kind, with operation "2".
        ywkgn(kaisy, "2", "R1", "2");
        FindCodeByHYwkgnRequest req = new FindCodeByHYwkgnRequest();
        req.setCodeKn("ZZ");
        req.setCodsbtkn(kaisy);
        req.setKgnstkn(KubunHojin.SETTEIKN_YES.getValue());
        req.setYakuwacdList(Arrays.asList("R1"));
        req.setKinounam("NoSuchKinou");
        // The two HJRequestUtil calls prepare the request before the query; with SETTEIKN_YES only
        // code "2", the one granted to R1, comes back.
        HJRequestUtil.setHYwkgnKengenConSQLParamKubun(req);
        HJRequestUtil.setKubunParam(req, new KubunCategory[] {KubunHojinCategory.SETTEIKN});
        List<com.belnonex.campus.domain.Code> list = dao.findCodeListByHYwkgn(req);
        assertEquals(1, list.size());
        assertEquals("2", list.get(0).getComp_id().getCodeNo());
        // With SETTEIKN_NO the grant is not consulted and both ZZ codes are listed.
        req.setKgnstkn(KubunHojin.SETTEIKN_NO.getValue());
        assertEquals(2, dao.findCodeListByHYwkgn(req).size());

        assertEquals("name1", dao.findCode("ZZ", "1").getCodnamC());
        Code like = new Code();
        like.setCodeKn("ZZ");
        // "ame" is a fragment of both names: with true both codes are found by it, with false
        // none, since no name equals "ame".
        like.setCodnamC("ame");
        assertEquals(2, dao.findCodeByCode(like, true).size());
        assertEquals(0, dao.findCodeByCode(like, false).size());

        // departments: the codes the roles hold for the company (H_KYWKGTBL, 会社役割権限)
        HBumonDAOImpl bumon = new HBumonDAOImpl();
        // Departments B1 and B2 for company 01 in year 2024.
        for (String cd : new String[] {"B1", "B2"}) {
            HBumon b = new HBumon();
            b.setKaisyocd("01");
            b.setKaikenen(2024);
            b.setBumoncd(cd);
            bumon.insert(b);
        }
        HKywkg k = new HKywkg();
        k.setKaisyocd("01");
        k.setYakuwacd("R1");
        k.setCodsbtkn(KubunHojin.CODSBTKN_BUMON.getValue());
        k.setCodeCd("B1");
        k.setOperatkn("1");
        // Role R1 holds department B1 for company 01, so the authority-limited list below returns
        // B1 alone.
        new HKywkgDAOImpl().insert(k);
        HBumonFindRequest br = new HBumonFindRequest();
        br.setKaisyocd("01");
        br.setKaikenen(2024);
        br.setBmnkgskn(KubunHojin.SETTEIKN_YES.getValue());
        br.setYakuwacdList(Arrays.asList("R1"));
        br.setKinounam("NoSuchKinou");
        List<HBumon> found = dao.findHBumonList(br);
        assertEquals(1, found.size());
        assertEquals("B1", found.get(0).getBumoncd());
        // R9 holds no department, so nothing is listed.
        br.setYakuwacdList(Arrays.asList("R9"));
        assertEquals(0, dao.findHBumonList(br).size());
        // A key with no bank or branch code finds no row, and the method returns null for it.
        assertNull(dao.findHKinyuByKinyuucdHonstncd(new com.belnonex.campus.domain.entity.HKinyuKey()));
    }

    /**
     * Staff-department codes with department authority: the codes the user's roles hold (code kind BUSYO), and with
     * the user-department flag also the user's own department (KYOSYTBL); without authority every displayed code.
     */
    @Test
    public void staffDepartmentCodesKeepToTheDepartmentAuthority() {
        CodeDAOImpl codes = new CodeDAOImpl();
        // Three displayed department codes of kind ZB, named "dept" plus the code.
        for (String no : new String[] {"D1", "D2", "D3"}) {
            Code c = new Code();
            c.setCodeKn("ZB");
            c.setCodeNo(no);
            c.setCodnamC("dept" + no);
            c.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
            codes.insert(c);
        }
        // Role R1 holds D1 of code kind BUSYO.
        ywkgn(KubunHojin.CODSBTKN_BUSYO.getValue(), "D1", "R1", KubunCommon.OPERATE_UPDATE.getValue());
        // Staff ID+1 has D2 as own department (SYBSYCD1); the request's Kyosyoid points at this
        // row.
        session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, SYBSYCD1, UPDATENO) VALUES (:id, :cd, 0)")
                .setInteger("id", ID + 1).setString("cd", "D2").executeUpdate();
        HojnComDAOImpl dao = new HojnComDAOImpl();
        FindCodeListWithAuthorityRequest req = new FindCodeListWithAuthorityRequest();
        req.setCodeKn("ZB");
        req.setBsykgskn(KubunHojin.SETTEIKN_YES.getValue());
        req.setUsrbsykn(KubunCommon.FLAG_OFF.getValue());
        req.setYakuwacdList(Arrays.asList("R1"));
        req.setKinounam("NoSuchKinou");
        req.setKyosyoid(ID + 1);
        // With the user-department flag off only the granted D1 is listed.
        assertEquals("D1", dao.findCodeListWithAuthority(req).get(0).getComp_id().getCodeNo());
        assertEquals(1, dao.findCodeListWithAuthority(req).size());
        // With the flag on, the user's own department D2 is added: 2 codes.
        req.setUsrbsykn(KubunCommon.FLAG_ON.getValue());
        assertEquals(2, dao.findCodeListWithAuthority(req).size());
        // The name filter "D2" matches only "deptD2", so D2 comes first.
        req.setCodnamC("D2");
        assertEquals("D2", dao.findCodeListWithAuthority(req).get(0).getComp_id().getCodeNo());
        req.setCodnamC(null);
        // With the authority switched off every displayed code is listed, all 3.
        req.setBsykgskn(KubunHojin.TAIHTIKN_NO.getValue());
        assertEquals(3, dao.findCodeListWithAuthority(req).size());

        FindCodeWithAuthorityRequest one = new FindCodeWithAuthorityRequest();
        one.setCodeKn("ZB");
        one.setCodeNo("D3");
        one.setBsykgskn(KubunHojin.SETTEIKN_YES.getValue());
        one.setYakuwacdList(Arrays.asList("R1"));
        one.setKinounam("NoSuchKinou");
        // D3 is neither granted nor the user's department, so the single lookup returns null; D1
        // is granted and returns its name.
        assertNull(dao.findCodeWithAuthority(one));
        one.setCodeNo("D1");
        assertEquals("deptD1", dao.findCodeWithAuthority(one).getCodnamC());
    }

    /** Payees by code and name, and by the account their person holds; the account duplicate check names the payee. */
    @Test
    public void payeesAndAccountDuplicates() {
        HTrhksDAOImpl trhks = new HTrhksDAOImpl();
        HKjkozDAOImpl kjkoz = new HKjkozDAOImpl();
        // Payees ZT1 and ZT2, each with its own person and one account at bank 9999, branches 991
        // and 992, same account type and number 1234567.
        for (int i = 1; i <= 2; i++) {
            HTrhks t = new HTrhks();
            t.setTrhksId(ID + i);
            t.setTrhkskcd("ZT" + i);
            t.setKojinId(ID + i);
            t.setThknamC("payee" + i);
            t.setTrhkskkn(KubunHojin.TRHKSKKN_GYOSY.getValue());
            trhks.insert(t);
            HKjkoz k = new HKjkoz();
            k.setKojinId(ID + i);
            k.setKozrenno((short) 1);
            k.setKinyuucd("9999");
            k.setHonstncd("99" + i);
            k.setYknsmkcd("1");
            k.setKouzaNo("1234567");
            kjkoz.insert(k);
        }
        HojnComDAOImpl dao = new HojnComDAOImpl();
        FindHTrhksListRequest req = new FindHTrhksListRequest();
        // "ZT" with kind GYOSY matches both payees.
        req.setTrhkskcd("ZT");
        req.setArgTrhkskkn(new String[] {KubunHojin.TRHKSKKN_GYOSY.getValue()});
        assertEquals(2, dao.findHTrhksList(req).size());
        // Searching by account, branch 992 keeps payee2 alone.
        req.setKouzaFlg(true);
        req.setHonstncd("992");
        List<FindHTrhksListResponse> found = dao.findHTrhksList(req);
        assertEquals(1, found.size());
        assertEquals("payee2", found.get(0).getThknamC());

        // The duplicate check for payee accounts finds the account at branch 991 and reports its
        // payee's code ZT1; the account at 992 has the same number but another branch, so only one
        // row comes back.
        FindHKjkozRequest dup = new FindHKjkozRequest();
        dup.setTaisyokn(KubunCommon.TAISYOSYA_TRHKS.getValue());
        dup.setKinyuucd("9999");
        dup.setHonstncd("991");
        dup.setYknsmkcd("1");
        dup.setKouzaNo("1234567");
        List<FindHKjkozResponse> dups = dao.duplicationHKjkoz(dup);
        assertEquals(1, dups.size());
        assertEquals("ZT1", dups.get(0).getTaisyono());
        // No account has number 7654321, so no duplicate is found.
        dup.setKouzaNo("7654321");
        assertEquals(0, dao.duplicationHKjkoz(dup).size());
    }

    /** The codes of a purpose level keep to the forms under the codes chosen on the level above. */
    @Test
    public void purposeCodesFollowTheChosenUpperLevel() {
        HMobunDAOImpl mobun = new HMobunDAOImpl();
        HMocodDAOImpl mocod = new HMocodDAOImpl();
        // form 990001: level U=A, level L=X; form 990002: level U=B, level L=Y
        String[][] rows = {{String.valueOf(ID + 1), "ZU", "A"}, {String.valueOf(ID + 1), "ZL", "X"}, {String.valueOf(ID + 2), "ZU", "B"}, {String.valueOf(ID + 2), "ZL", "Y"}};
        for (String[] r : rows) {
            HMobun b = new HMobun();
            b.setMobunId(Long.valueOf(r[0]));
            b.setMokknrcd(r[1]);
            b.setMoktkicd(r[2]);
            b.setKaisyocd("Z1");
            b.setYsntkecd("ZK");
            mobun.insert(b);
            // Each code gets an HMocod row for year 2024 named "name" plus the code, e.g. nameY
            // for Y.
            HMocod c = new HMocod();
            c.setMokknrcd(r[1]);
            c.setKaikenen(2024);
            c.setMoktkicd(r[2]);
            c.setMoknamC("name" + r[2]);
            mocod.insert(c);
        }
        FindHMocodListRequest req = new FindHMocodListRequest();
        req.setKaisyocd("Z1");
        req.setYsntkecd("ZK");
        req.setKaikenen(2024);
        req.setMokknrcd("ZL");
        HojnComDAOImpl dao = new HojnComDAOImpl();
        // Without an upper choice, the ZL level lists both X and Y.
        assertEquals(2, dao.findHMocodList(req).size());
        FindMobunIdMocod upper = new FindMobunIdMocod();
        upper.setMokknrcd("ZU");
        upper.setMoktkicd("B");
        // Choosing B on level ZU leaves only form ID+2, whose ZL code is Y, so only nameY comes
        // back.
        req.getMocodList().add(upper);
        List<HMocod> found = dao.findHMocodList(req);
        assertEquals(1, found.size());
        assertEquals("nameY", found.get(0).getMoknamC());
        // a department level with department authority and no role: nothing
        req.setMokknrkn(KubunHojin.MOKKNRKN_BUMON.getValue());
        req.setBmnkgskn(KubunHojin.SETTEIKN_YES.getValue());
        req.setCodsbtkn(KubunHojin.CODSBTKN_BUMON.getValue());
        assertEquals(0, dao.findHMocodList(req).size());
    }

    /**
     * Inserts a displayed level row for company Y9 with the given year, KAITNICD, GAKKOUCD, level
     * number and short name; both UWKBM codes are "****".
     */
    private static void bmnlv(int year, String kaitni, String gakkou, int level, String name) {
        HBmnlv l = new HBmnlv();
        l.setKaisyocd("Y9");
        l.setKaikenen(year);
        l.setKaitnicd(kaitni);
        l.setGakkoucd(gakkou);
        l.setUwkbm1cd("****");
        l.setUwkbm2cd("****");
        l.setBmnlvlkn(level);
        l.setBlvnamR(name);
        l.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
        new HBmnlvDAOImpl().insert(l);
    }

    /**
     * Inserts a department of company Y9 with the given year, code, KAITNICD and GAKKOUCD; both
     * UWKBM codes are "****".
     */
    private static void bumon(int year, String bumoncd, String kaitni, String gakkou) {
        HBumon b = new HBumon();
        b.setKaisyocd("Y9");
        b.setKaikenen(year);
        b.setBumoncd(bumoncd);
        b.setKaitnicd(kaitni);
        b.setGakkoucd(gakkou);
        b.setUwkbm1cd("****");
        b.setUwkbm2cd("****");
        new HBumonDAOImpl().insert(b);
    }

    /**
     * The department tree: the company first, then its levels; each level once, with its latest year, and the
     * departments at or under it; with the department authority only the company and departments of the roles.
     */
    @Test
    public void departmentTreeListsLevelsWithTheirDepartments() {
        // A company code for Y9 named "company"; the first tree entry takes its name from it.
        Code c = new Code();
        c.setCodeKn(KubunHojin.CODE_KAISYO.getValue());
        c.setCodeNo("Y9");
        c.setCodnamR("company");
        new CodeDAOImpl().insert(c);
        // Level 1 on K1 exists in 2023 and 2024, so it appears once, named as in 2024; level 2 on
        // K1/G1 exists only in 2023.
        bmnlv(2023, "K1", "****", 1, "faculty");
        bmnlv(2024, "K1", "****", 1, "faculty24");
        bmnlv(2023, "K1", "G1", 2, "course");
        // D1 sits under K1/G1 in 2023 and D2 under K1/"****" in 2024.
        bumon(2023, "D1", "K1", "G1");
        bumon(2024, "D2", "K1", "****");
        HBmnlvHBumonFindRequest req = new HBmnlvHBumonFindRequest();
        req.setKaisyocd("Y9");
        req.setKaikenenFrom(2023);
        req.setKaikenenTo(2024);
        req.setKinounam("NoSuchKinou");
        req.setYakuwacdList(Arrays.asList("R1"));
        HojnComDAOImpl dao = new HojnComDAOImpl();
        List<HBmnlvHBumonFindResponse> tree = dao.findHBmnlvHBumonList(req);
        // Three entries: company, level 1, level 2; the company and level 1 hold D1 and D2, level
        // 2 only D1, whose GAKKOUCD is G1.
        assertEquals(3, tree.size());
        assertEquals(KubunHojin.BMNLVLKN_KAISYO.getValue(), tree.get(0).getBmnlvlkn());
        assertEquals("company", tree.get(0).getBlvnamR());
        assertEquals(Arrays.asList("D1", "D2"), tree.get(0).getBumoncdList());
        assertEquals("faculty24", tree.get(1).getBlvnamR());
        assertEquals(Arrays.asList("D1", "D2"), tree.get(1).getBumoncdList());
        // The level 2 row carries its own year 2023, while MaxKaikenen reports 2024.
        assertEquals(Integer.valueOf(2023), tree.get(2).getKaikenen());
        assertEquals(Integer.valueOf(2024), tree.get(2).getMaxKaikenen());
        assertEquals(Arrays.asList("D1"), tree.get(2).getBumoncdList());

        req.setBmnkgskn(KubunHojin.SETTEIKN_YES.getValue());
        // With department authority on and no grant to R1, even the company entry is dropped: an
        // empty tree.
        assertEquals(0, dao.findHBmnlvHBumonList(req).size());
        HKywkg k = new HKywkg();
        k.setKaisyocd("Y9");
        k.setYakuwacd("R1");
        k.setCodsbtkn(KubunHojin.CODSBTKN_BUMON.getValue());
        k.setCodeCd("D2");
        k.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
        // After granting D2 to R1, the company lists D2 alone and level 2 lists none.
        new HKywkgDAOImpl().insert(k);
        tree = dao.findHBmnlvHBumonList(req);
        assertEquals(Arrays.asList("D2"), tree.get(0).getBumoncdList());
        assertEquals(0, tree.get(2).getBumoncdList().size());
    }

    /** A shared department's split onto its receiving departments by their weights in the basis code, with their sum. */
    @Test
    public void sharedDepartmentSplitsByTheBasisWeights() {
        // Receiving departments with their weights: S1 weighs 3, S2 weighs 1.
        String[][] rows = {{"S1", "3"}, {"S2", "1"}};
        for (String[] r : rows) {
            HBmabn a = new HBmabn();
            a.setKaisyocd("Y9");
            a.setKaikenen(2024);
            a.setMotbmncd("M1");
            a.setSakbmncd(r[0]);
            // Each HBmabn row ties source department M1 to one receiving department.
            new HBmabnDAOImpl().insert(a);
            HZaikj z = new HZaikj();
            z.setKaisyocd("Y9");
            z.setKaikenen(2024);
            z.setSkkjyncd("K1");
            z.setZaikjycd("ZA");
            z.setKsnptnkn(KubunHojin.KSNPTNKN_BUMON.getValue());
            z.setKsnptncd(r[0]);
            z.setZmkjynum(Long.valueOf(r[1]));
            // The weight row: basis K1, basis code ZA, pattern kind department, pattern code the
            // receiver, number the weight.
            new HZaikjDAOImpl().insert(z);
        }
        FindHBmabnListRequest req = new FindHBmabnListRequest();
        req.setKaisyocd("Y9");
        req.setKaikenen(2024);
        req.setSkkjyncd("K1");
        req.setBmnabncd("ZA");
        req.setBumoncd("M1");
        List<FindHBmabnListResponse> list = new HojnComDAOImpl().findHBmabnList(req);
        assertEquals(2, list.size());
        assertEquals("S1", list.get(0).getSakbmncd());
        // compareTo ignores BigDecimal scale; S1 comes first with weight 3, and the sum on each
        // row is 3 + 1 = 4.
        assertEquals(0, new BigDecimal(3).compareTo(list.get(0).getZmkjynum()));
        assertEquals(0, new BigDecimal(4).compareTo(list.get(1).getZmkjynumSum()));
        // Basis code ZB has no weight rows, so no split is returned.
        req.setBmnabncd("ZB");
        assertEquals(0, new HojnComDAOImpl().findHBmabnList(req).size());
    }

    /**
     * Inserts one code row of purpose class id for company Y9 under budget item ysntkecd.
     */
    private static void mobun(long id, String ysntkecd, String mokknrcd, String moktkicd) {
        HMobun b = new HMobun();
        b.setMobunId(id);
        b.setKaisyocd("Y9");
        b.setYsntkecd(ysntkecd);
        b.setMokknrcd(mokknrcd);
        b.setMoktkicd(moktkicd);
        new HMobunDAOImpl().insert(b);
    }

    /**
     * Builds one level-and-code pair for the requests below.
     */
    private static FindMobunIdMocod mocod(String mokknrcd, String moktkicd) {
        FindMobunIdMocod m = new FindMobunIdMocod();
        m.setMokknrcd(mokknrcd);
        m.setMoktkicd(moktkicd);
        return m;
    }

    /** Purpose classes holding the same codes are reported once; the rows of the classes with exactly given codes. */
    @Test
    public void duplicatePurposeClassesAndTheirRows() {
        // Classes ID+101 and ID+102 hold the same pairs ZA=1 and ZB=2; ID+103 differs with ZB=3.
        mobun(ID + 101, "T1", "ZA", "1");
        mobun(ID + 101, "T1", "ZB", "2");
        mobun(ID + 102, "T1", "ZA", "1");
        mobun(ID + 102, "T1", "ZB", "2");
        mobun(ID + 103, "T1", "ZA", "1");
        mobun(ID + 103, "T1", "ZB", "3");
        HojnComDAOImpl dao = new HojnComDAOImpl();
        FindDuplicateHMobunRequest req = new FindDuplicateHMobunRequest();
        req.setKaisyocd("Y9");
        req.setYsntkecd("T1");
        List<FindDuplicateHMobunResponse> dups = dao.findDuplicateHMobun(req);
        // The identical classes are reported once; the second pair is ZB/2 and, with only two
        // levels, the third is null.
        assertEquals(1, dups.size());
        assertEquals("ZB", dups.get(0).getMokknrcd2());
        assertEquals("2", dups.get(0).getMoktkicd2());
        assertNull(dups.get(0).getMokknrcd3());

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and would
        // throw on remove.
        List<FindMobunIdMocod> codes = new ArrayList<FindMobunIdMocod>(Arrays.asList(mocod("ZA", "1"), mocod("ZB", "2")));
        // ZA/1 and ZB/2 match both rows of ID+101 and of ID+102: 4 rows.
        assertEquals(4, dao.findHMobunRowid("Y9", "T1", codes).size());
        codes.remove(1);
        // With ZA/1 alone no class matches: each class holding ZA=1 holds a second code as well.
        assertEquals(0, dao.findHMobunRowid("Y9", "T1", codes).size());
    }

    /**
     * The receiving purpose class of a conversion: the group whose lending codes the given class holds, in the
     * receiving budget key, with the detail's account.
     */
    @Test
    public void receivingPurposeClassOfTheConversion() {
        Code c = new Code();
        c.setCodeKn(KubunHojin.CODE_MOKKNR.getValue());
        c.setCodeNo("ZU");
        c.setCdkan01(KubunHojin.MOKKNRKN_UNKMK.getValue());
        // Level ZU is marked with MOKKNRKN_UNKMK in CDKAN_01; the request's Unkamkcd is matched
        // against ZU codes.
        new CodeDAOImpl().insert(c);
        HMbhnk h = new HMbhnk();
        h.setKaisyocd("Y9");
        h.setKaikenen(2024);
        h.setHmtysycd("1");
        h.setHmtytkcd("T2");
        h.setHskysycd("1");
        h.setHskytkcd("T1");
        // The HMbhnk row links item T2 to item T1 for company Y9, 2024.
        new HMbhnkDAOImpl().insert(h);
        // Conversion group 1 holds ZC/c1 under T2 and ZD/d1 under T1.
        String[][] group = {{"T2", "ZC", "c1"}, {"T1", "ZD", "d1"}};
        for (String[] g : group) {
            HMbhms m = new HMbhms();
            m.setKaisyocd("Y9");
            m.setKaikenen(2024);
            m.setYsntkecd(g[0]);
            m.setHmtytkcd("T2");
            m.setHnkgrpno(1L);
            m.setMokknrcd(g[1]);
            m.setMoktkicd(g[2]);
            new HMbhmsDAOImpl().insert(m);
        }
        // Source class ID+201 holds ZC/c1 in T2; of the T1 classes only ID+202 has both ZD/d1 and
        // ZU/A1, since ID+203 has A2 and ID+204 has d2.
        mobun(ID + 201, "T2", "ZC", "c1");
        mobun(ID + 202, "T1", "ZD", "d1");
        mobun(ID + 202, "T1", "ZU", "A1");
        mobun(ID + 203, "T1", "ZD", "d1");
        mobun(ID + 203, "T1", "ZU", "A2");
        mobun(ID + 204, "T1", "ZD", "d2");
        mobun(ID + 204, "T1", "ZU", "A1");
        FindSakiMobunIdRequest req = new FindSakiMobunIdRequest();
        req.setKaisyocd("Y9");
        req.setKaikenen(2024);
        req.setYsntkecd("T2");
        req.setMobunId(ID + 201L);
        req.setUnkamkcd("A1");
        req.setBumoncd("B1");
        HojnComDAOImpl dao = new HojnComDAOImpl();
        // Exactly one receiving class matches, and its id is ID+202.
        assertEquals(Long.valueOf(1), dao.countFindSakiMobunId(req));
        assertEquals(Long.valueOf(ID + 202), dao.findSakiMobunId(req));
        // No class holds A9 on level ZU: the count is 0 and the lookup returns null.
        req.setUnkamkcd("A9");
        assertEquals(Long.valueOf(0), dao.countFindSakiMobunId(req));
        assertNull(dao.findSakiMobunId(req));
    }

    /** A person's accounts with their branch name, and with the payment accounts of a payee set on each. */
    @Test
    public void personsAccountsWithBranchAndPaymentAccounts() {
        // Bank 9998, branch 001, named "branch"; both accounts below point at it.
        HKinyu n = new HKinyu();
        n.setKinyuucd("9998");
        n.setHonstncd("001");
        n.setHstnamR("branch");
        new HKinyuDAOImpl().insert(n);
        // Two accounts of person ID+301, numbered 1 and 2; the account number is "000000" plus the
        // number, e.g. "0000002".
        for (short no = 1; no <= 2; no++) {
            HKjkoz k = new HKjkoz();
            k.setKojinId(ID + 301);
            k.setKozrenno(no);
            k.setKinyuucd("9998");
            k.setHonstncd("001");
            k.setKouzaNo("000000" + no);
            new HKjkozDAOImpl().insert(k);
        }
        // Payment-account rows for units 01 and 02, both pointing at account 1 of payee ID+301
        // with SIHARAKN "1".
        for (String shtanicd : new String[] {"01", "02"}) {
            HShkoz s = new HShkoz();
            s.setShtanicd(shtanicd);
            s.setSiharakn("1");
            s.setSiharId(ID + 301);
            s.setKozrenno(1);
            new HShkozDAOImpl().insert(s);
        }
        HojnComDAOImpl dao = new HojnComDAOImpl();
        HKjkoz key = new HKjkoz();
        key.setKojinId(ID + 301);
        List<com.belnonex.campus.domain.hojin.common.bean.FindHKjkozListResponse> accounts = dao.findHKjkozList(key);
        assertEquals(2, accounts.size());
        // Each account carries the branch name joined from bank 9998, branch 001; the second row
        // is account 2.
        assertEquals("branch", accounts.get(0).getHstnamR());
        assertEquals("0000002", accounts.get(1).getKouzaNo());

        FindHKjkozHShkozListRequest req = new FindHKjkozHShkozListRequest();
        req.setKojinId(ID + 301);
        req.setSiharakn("1");
        req.setSiharId(ID + 301);
        List<FindHKjkozHShkozListResponse> list = dao.findKjkozShkozList(req);
        assertEquals(2, list.size());
        assertEquals("0000001", list.get(0).getKjkoz().getKouzaNo());
        // Account 1 carries both payment rows, unit 02 second; account 2 is referenced by none, so
        // its list is empty.
        assertEquals(2, list.get(0).getShkozList().size());
        assertEquals("02", list.get(0).getShkozList().get(1).getShtanicd());
        assertEquals(0, list.get(1).getShkozList().size());
    }
}
