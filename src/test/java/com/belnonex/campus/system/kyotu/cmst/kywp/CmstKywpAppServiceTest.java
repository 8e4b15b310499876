/*
 * Checks three outputs of the permission check list print by seeding a small fixed data set and
 * reading the printed data back as text. setUp configures the dummy user's environment for the
 * CmstKywp function. Once per database, it then saves three menus, a department code, a role code
 * and one staff member in that department. It also saves department rights to menus 9901 and 9902,
 * the role assigned to the staff member, and role rights to 9902 (marked opened) and 9903.
 * printData builds the request each test reuses, limited to staff number C99901, and the tests
 * assert on substrings of the comma-separated rows.
 */
package com.belnonex.campus.system.kyotu.cmst.kywp;

import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Bsknu;
import com.belnonex.campus.domain.BsknuPK;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.Ywkky;
import com.belnonex.campus.domain.YwkkyPK;
import com.belnonex.campus.domain.Ywknu;
import com.belnonex.campus.domain.YwknuPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyotu.cmst.kywp.app.CmstKywpAppService;
import com.belnonex.campus.system.kyotu.cmst.kywp.bean.CmstKywpRequest;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 使用権限確認リスト: per menu, the departments holding a department permission, and the staff whose
 * department and role permissions (a role marked as opened takes the menu away) reach the menu.
 */
public class CmstKywpAppServiceTest {

    private CmstKywpAppService service;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("c9test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "CmstKywp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "使用権限確認リスト");
        user.getEnv().set(KubunCommon.UNYOU_KYOUTSU, "maxcount", "1");
        UserManager.registerGlobal(user);
        service = ApplicationServiceRegistry.getServiceObject(CmstKywpAppService.class);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The seed is only written when staff member 9901 is missing, so repeated runs reuse the
        // rows instead of saving the same keys twice; the transaction is begun and committed
        // either way.
        if (session.get(Kyosy.class, 9901) == null) {
            for (int id = 9901; id <= 9903; id++) {
                Menu menu = new Menu();
                menu.setMenuId(id);
                menu.setMenulv1("99");
                // For ids 9901 to 9903, the menu level becomes "91", "92", "93" and the names
                // become C9機能1 to C9機能3, both taken from the id minus 9900; the assertions tell
                // the menus apart by these names.
                menu.setMenulv2("9" + (id - 9900));
                menu.setMenulv3("ZZ");
                menu.setMenulv4("ZZ");
                menu.setKinounam("CmstKywp");
                menu.setMennamC("C9機能" + (id - 9900));
                session.save(menu);
            }
            Code code = new Code();
            code.setComp_id(new CodePK(KubunCommon.CODE_SYOKUINBUSYO.getValue(), "C91"));
            code.setCodnamC("C9部署");
            session.save(code);
            Code role = new Code();
            role.setComp_id(new CodePK(KubunCommon.CODE_YAKUWARI.getValue(), "C9R"));
            role.setCodnamC("C9役割");
            session.save(role);
            Kojin kojin = new Kojin();
            kojin.setKojinId(9901);
            kojin.setShimeiC("権限職員");
            session.save(kojin);
            Kyosy kyosy = new Kyosy();
            kyosy.setKyosyoid(9901);
            kyosy.setStaffNo("C99901");
            // The staff member's department code C91 is what links them to the department rights
            // saved below.
            kyosy.setSybsycd1("C91");
            kyosy.setKojin(kojin);
            session.save(kyosy);
            // Department C91 holds menus 9901 and 9902, the two the BUSYO output must list under
            // C91.
            session.save(new Bsknu(new BsknuPK("C91", 9901)));
            session.save(new Bsknu(new BsknuPK("C91", 9902)));
            session.save(new Ywkky(new YwkkyPK(9901, "C9R")));
            // Only this role right has its opened flag set; the right for 9903 keeps the default,
            // which the YAKUWARI test expects to print as blank.
            Ywknu opened = new Ywknu(new YwknuPK("C9R", 9902));
            opened.setOpengflg(KubunCommon.TAISYOU_YES.getValue());
            session.save(opened);
            session.save(new Ywknu(new YwknuPK("C9R", 9903)));
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void listsDepartmentsAndStaffPerMenu() throws Exception {
        String busyo = printData(CmstKywpRequest.OUTPUT_TYPE.BUSYO);
        // One row must carry the function name, menu name, department code and department name for
        // menu 1, and another must carry code C91 for menu 2.
        assertTrue(busyo, busyo.contains("CmstKywp,C9機能1,C91,C9部署,") && busyo.contains("C9機能2,C91,"));

        String kyosy = printData(CmstKywpRequest.OUTPUT_TYPE.KYOSY);
        // department gives menus 1 and 2, the opened role takes 2 away, the role adds 3
        assertTrue(kyosy, kyosy.contains("C9機能1,C99901,権限職員") && kyosy.contains("C9機能3,C99901,権限職員"));
        // Menu 2 must be absent from the staff output altogether, not merely missing from one row.
        assertTrue(kyosy, !kyosy.contains("C9機能2"));
    }

    @Test
    public void listsRolesPerMenuWithTheirOpenedFlag() throws Exception {
        String yakuwari = printData(CmstKywpRequest.OUTPUT_TYPE.YAKUWARI);
        // the role rows carry the role's opened flag: set for menu 2, empty for menu 3
        assertTrue(yakuwari, yakuwari.contains("C9機能2,C9R,C9役割,1")
                && yakuwari.matches("(?s).*C9機能3,C9R,C9役割,\\s.*"));
        // The role output carries no department code, so C91 must not appear anywhere in it.
        assertTrue(yakuwari, !yakuwari.contains("C91"));
    }

    private String printData(CmstKywpRequest.OUTPUT_TYPE type) throws Exception {
        CmstKywpRequest request = new CmstKywpRequest();
        request.setOutputType(type);
        // Both staff bounds are C99901, which restricts every output to the seeded staff member.
        request.setStaffNoFrom("C99901");
        request.setStaffNoTo("C99901");
        // the screen's sort keys are paths from the staff member
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("kojin.shimeiK", "kana"));
        sort.add(new SortItem("staffNo", "no"));
        request.setSort(sort);
        // The print runs in DATA mode, and BatchTestSupport.printedData reads its result back as
        // the string the assertions search.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return BatchTestSupport.printedData(service.print(request));
    }
}
