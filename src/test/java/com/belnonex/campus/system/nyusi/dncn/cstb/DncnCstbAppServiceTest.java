/*
 * Checks that the centre-exam lookup of the application service returns the single N_CESSTTBL row
 * that the test inserts for its own department codes, and that the lookup returns nothing once the
 * request names a faculty code the row does not carry. The row is inserted first, then a user is
 * registered, then the service is fetched from the registry and called twice with the same request
 * object.
 */
package com.belnonex.campus.system.nyusi.dncn.cstb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.dncn.DncnTestData;
import com.belnonex.campus.system.nyusi.dncn.cstb.app.DncnCstbAppService;
import com.belnonex.campus.system.nyusi.dncn.cstb.bean.DncnCstbRequest;

import java.util.List;

import org.junit.Test;

/**
 * センター成績登録: the centre exams of the chosen entrance departments are found for the screen's check.
 */
public class DncnCstbAppServiceTest {

    @Test
    public void findsTheCentreExamsOfTheChosenDepartments() {
        UserManager.registerGlobal(new DummyUser("h59btest"));
        DncnTestData data = cesst();
        DncnCstbAppService service = ApplicationServiceRegistry.getServiceObject(DncnCstbAppService.class);

        DncnCstbRequest request = new DncnCstbRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcd(data.nyusedcd);
        List<NCesst> list = service.findCesstRelations(request);
        assertEquals(1, list.size());
        // CENDAICD was inserted as "C" plus the department code, so this match shows that the row
        // came from this test's insert and not from other data in the table.
        assertEquals("C" + data.nyusedcd, list.get(0).getCendaicd());

        // The first query found the row with no faculty code set, so an unset code does not
        // filter. Only this field changes here, and the year and system still match, so the empty
        // result comes from the faculty code alone.
        request.setNyugabcd("99");
        assertEquals(0, service.findCesstRelations(request).size());
    }

    /**
     * Builds fresh department codes and inserts one centre-exam row keyed on them. The row's
     * centre university code is "C" plus the system code, which the test above asserts.
     */
    private static DncnTestData cesst() {
        DncnTestData data = new DncnTestData();
        // Values are joined into the SQL text. The centre faculty and the two exam kinds are fixed
        // values that no assertion in this test reads.
        DncnTestData.sql("INSERT INTO N_CESSTTBL (NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, CENDAICD, CENGABCD, CENSKNKN, CENSSKKN, UPDATENO) VALUES ("
                + data.nyusinen + ", '" + data.nyusedcd + "', '" + data.nyugabcd + "', '" + data.nyugakcd + "', 'C"
                + data.nyusedcd + "', '11', '1', '2', 1)");
        return data;
    }
}
