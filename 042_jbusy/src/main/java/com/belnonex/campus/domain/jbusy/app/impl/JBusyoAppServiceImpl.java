/*
 * Answers business-unit lookups by handing each call to one of six DAOs: one for the JBusyo table
 * and one for each level table JBusy1 to JBusy5. The DAOs arrive through setters marked @DAO, and
 * each field stays null until its setter runs, so a lookup on an unset DAO throws
 * NullPointerException. The name methods always return a String and never null: a null code or
 * date returns "" before any query, and so does a missing record or a null name. Level-N names go
 * through this class's own findJBusyN methods. The full five-level names go through getBusyo,
 * which builds a JBusyoPK and calls the date-aware findUniqueJBusyoByPrimary.
 */
package com.belnonex.campus.domain.jbusy.app.impl;

import com.belnonex.campus.domain.JBusy1;
import com.belnonex.campus.domain.JBusy1PK;
import com.belnonex.campus.domain.JBusy2;
import com.belnonex.campus.domain.JBusy2PK;
import com.belnonex.campus.domain.JBusy3;
import com.belnonex.campus.domain.JBusy3PK;
import com.belnonex.campus.domain.JBusy4;
import com.belnonex.campus.domain.JBusy4PK;
import com.belnonex.campus.domain.JBusy5;
import com.belnonex.campus.domain.JBusy5PK;
import com.belnonex.campus.domain.JBusyo;
import com.belnonex.campus.domain.JBusyoPK;
import com.belnonex.campus.domain.jbusy.app.JBusyoAppService;
import com.belnonex.campus.domain.jbusy.dao.JBusy1DAO;
import com.belnonex.campus.domain.jbusy.dao.JBusy2DAO;
import com.belnonex.campus.domain.jbusy.dao.JBusy3DAO;
import com.belnonex.campus.domain.jbusy.dao.JBusy4DAO;
import com.belnonex.campus.domain.jbusy.dao.JBusy5DAO;
import com.belnonex.campus.domain.jbusy.dao.JBusyoDAO;
import com.belnonex.campus.domain.jbusy.request.FindJBusyoListRequest;
import com.belnonex.campus.framework.dao.DAO;

import java.util.Date;
import java.util.List;

public class JBusyoAppServiceImpl implements JBusyoAppService {

    /**
     * Serves findJBusyoList, both findUniqueJBusyoByPrimary overloads and findAllJBusyoList, and
     * through getBusyo it also serves getBusyoNamC and getBusyoNamR.
     */
    private JBusyoDAO jBusyoDAO;
    
    /**
     * Each level DAO serves three kinds of lookup for its own table: the list of children under a
     * parent key, the plain primary-key lookup, and the code-plus-date lookup.
     */
    private JBusy1DAO jBusy1DAO;
    
    private JBusy2DAO jBusy2DAO;

    private JBusy3DAO jBusy3DAO;

    private JBusy4DAO jBusy4DAO;

    private JBusy5DAO jBusy5DAO;


    @DAO
    public void setJBusyoDAO(JBusyoDAO jBusyoDAO) {
        this.jBusyoDAO = jBusyoDAO;
    }

    /**
     * This getter is protected, while the level DAO getters below are public.
     */
    protected JBusyoDAO getJBusyoDAO() {
        return jBusyoDAO;
    }

    /**
     * @return jBusy1DAO
     */
    public JBusy1DAO getJBusy1DAO() {
        return jBusy1DAO;
    }

    /**
     * @param syzk1DAO セットする syzk1DAO
     */
    @DAO
    public void setJBusy1DAO(JBusy1DAO syzk1DAO) {
        this.jBusy1DAO = syzk1DAO;
    }


    public JBusy2DAO getJBusy2DAO() {
        return jBusy2DAO;
    }

    @DAO
    public void setJBusy2DAO(JBusy2DAO syzk2DAO) {
        this.jBusy2DAO = syzk2DAO;
    }

    /**
     * @return jBusy3DAO
     */
    public JBusy3DAO getJBusy3DAO() {
        return jBusy3DAO;
    }

    /**
     * @param syzk3DAO
     *            セットする syzk3DAO
     */
    @DAO
    public void setJBusy3DAO(JBusy3DAO syzk3DAO) {
        this.jBusy3DAO = syzk3DAO;
    }

    /**
     * @return jBusy4DAO
     */
    public JBusy4DAO getJBusy4DAO() {
        return jBusy4DAO;
    }

    /**
     * @param syzk4DAO
     *            セットする syzk4DAO
     */
    @DAO
    public void setJBusy4DAO(JBusy4DAO syzk4DAO) {
        this.jBusy4DAO = syzk4DAO;
    }

    /**
     * @return jBusy5DAO
     */
    public JBusy5DAO getJBusy5DAO() {
        return jBusy5DAO;
    }

    /**
     * @param syzk5DAO
     *            セットする syzk5DAO
     */
    @DAO
    public void setJBusy5DAO(JBusy5DAO syzk5DAO) {
        this.jBusy5DAO = syzk5DAO;
    }

    /**
     * Passes the request on unchanged, so all filtering rules live in the DAO.
     */
    @Override
    public List<JBusyo> findJBusyoList(FindJBusyoListRequest request) throws IllegalArgumentException {
        return jBusyoDAO.findJBusyoList(request);
    }

    /**
     * Only the top level is listed by date alone; each lower level also needs its parent level's
     * key.
     */
    @Override
    public List<JBusy1> findAllJBusy1List(Date today) {
        return jBusy1DAO.findAllJBusy1List(today);
    }

    /**
     * The level-1 key limits the result to children of that level-1 unit, and levels 3 to 5 below
     * follow the same parent-key pattern.
     */
    @Override
    public List<JBusy2> findAllJBusy2List(Date today, JBusy1PK syzk1PK) throws IllegalArgumentException {
        return jBusy2DAO.findAllJBusy2List(today, syzk1PK);
    }

    @Override
    public List<JBusy3> findAllJBusy3List(Date today, JBusy2PK syzk2PK) throws IllegalArgumentException {
        return jBusy3DAO.findAllJBusy3List(today, syzk2PK);
    }

    @Override
    public List<JBusy4> findAllJBusy4List(Date today, JBusy3PK syzk3PK) throws IllegalArgumentException {
        return jBusy4DAO.findAllJBusy4List(today, syzk3PK);
    }

    @Override
    public List<JBusy5> findAllJBusy5List(Date today, JBusy4PK syzk4PK) throws IllegalArgumentException {
        return jBusy5DAO.findAllJBusy5List(today, syzk4PK);
    }

    /**
     * This overload uses the DAO's generic findByPrimaryKey with no date, so it does not pick the
     * record valid on a given day.
     */
    @Override
    public JBusyo findUniqueJBusyoByPrimary(JBusyoPK jBusyoPK) throws IllegalArgumentException {
        return jBusyoDAO.findByPrimaryKey(jBusyoPK);
    }

    /**
     * getBusyo uses this date-aware overload, so the name lookups depend on what the DAO's
     * findUniqueJBusyoByPrimary returns for the given date.
     */
    @Override
    public JBusyo findUniqueJBusyoByPrimary(JBusyoPK jBusyoPK, Date today) throws IllegalArgumentException {
        return jBusyoDAO.findUniqueJBusyoByPrimary(jBusyoPK, today);
    }

    /**
     * Plain key lookup with no date; the five findUniqueJBusyNByPrimary methods differ only in
     * which DAO they call.
     */
    @Override
    public JBusy1 findUniqueJBusy1ByPrimary(JBusy1PK syzk1PK) throws IllegalArgumentException {
        return jBusy1DAO.findByPrimaryKey(syzk1PK);
    }

    @Override
    public JBusy2 findUniqueJBusy2ByPrimary(JBusy2PK syzk2PK) throws IllegalArgumentException {
        return jBusy2DAO.findByPrimaryKey(syzk2PK);
    }

    @Override
    public JBusy3 findUniqueJBusy3ByPrimary(JBusy3PK syzk3PK) throws IllegalArgumentException {
        return jBusy3DAO.findByPrimaryKey(syzk3PK);
    }

    @Override
    public JBusy4 findUniqueJBusy4ByPrimary(JBusy4PK syzk4PK) throws IllegalArgumentException {
        return jBusy4DAO.findByPrimaryKey(syzk4PK);
    }

    @Override
    public JBusy5 findUniqueJBusy5ByPrimary(JBusy5PK syzk5PK) throws IllegalArgumentException {
        return jBusy5DAO.findByPrimaryKey(syzk5PK);
    }

    @Override
    public List<JBusyo> findAllJBusyoList(Date today) throws IllegalArgumentException {
        return jBusyoDAO.findAllJBusyoList(today);
    }

    /**
     * getBusy1NamC calls this method after its null checks; the four methods below play the same
     * role for levels 2 to 5.
     */
    @Override
    public JBusy1 findJBusy1(String busyocd1, Date tekiyody) throws IllegalArgumentException {
        return jBusy1DAO.findJBusy1(busyocd1, tekiyody);
    }

    @Override
    public JBusy2 findJBusy2(String busyocd1, String busyocd2, Date tekiyody) throws IllegalArgumentException {
        return jBusy2DAO.findJBusy2(busyocd1, busyocd2, tekiyody);
    }

    @Override
    public JBusy3 findJBusy3(String busyocd1, String busyocd2, String busyocd3, Date tekiyody)
            throws IllegalArgumentException {
        return jBusy3DAO.findJBusy3(busyocd1, busyocd2, busyocd3, tekiyody);
    }

    @Override
    public JBusy4 findJBusy4(String busyocd1, String busyocd2, String busyocd3, String busyocd4, Date tekiyody)
            throws IllegalArgumentException {
        return jBusy4DAO.findJBusy4(busyocd1, busyocd2, busyocd3, busyocd4, tekiyody);
    }

    @Override
    public JBusy5 findJBusy5(String busyocd1, String busyocd2, String busyocd3, String busyocd4, String busyocd5,
            Date tekiyody) throws IllegalArgumentException {
        return jBusy5DAO.findJBusy5(busyocd1, busyocd2, busyocd3, busyocd4, busyocd5, tekiyody);
    }

    /**
     * Because getBusyo returns null when any argument is null, a null argument, a missing record
     * and a null name all give "" here.
     */
    @Override
    public String getBusyoNamC(String busyocd1, String busyocd2, String busyocd3, String busyocd4, String busyocd5,
            Date tekiyody) throws IllegalArgumentException {

        JBusyo jbusyo = getBusyo(busyocd1, busyocd2, busyocd3, busyocd4, busyocd5, tekiyody);

        // Starts from "" so that any check that fails falls through to the empty result.
        String ret = "";
        if (jbusyo != null && jbusyo.getBsynamC() != null) {
            ret = jbusyo.getBsynamC();
        }
        return ret;
    }

    /**
     * Follows the same path as getBusyoNamC but reads getBsynamR instead of getBsynamC.
     */
    @Override
    public String getBusyoNamR(String busyocd1, String busyocd2, String busyocd3, String busyocd4, String busyocd5,
            Date tekiyody) throws IllegalArgumentException {

        JBusyo jbusyo = getBusyo(busyocd1, busyocd2, busyocd3, busyocd4, busyocd5, tekiyody);

        String ret = "";
        if (jbusyo != null && jbusyo.getBsynamR() != null) {
            ret = jbusyo.getBsynamR();
        }
        return ret;
    }

    /**
     * The guards run before any query; for example, getBusy1NamC(null, date) returns "" and never
     * touches jBusy1DAO.
     */
    @Override
    public String getBusy1NamC(String busyocd1, Date tekiyody) throws IllegalArgumentException {

        if (busyocd1 == null) {
            return "";
        }
        if (tekiyody == null) {
            return "";
        }

        // This calls the public findJBusy1 rather than the DAO directly, so a subclass that
        // overrides findJBusy1 also changes this result.
        JBusy1 jbusy1 = findJBusy1(busyocd1, tekiyody);

        String ret = "";
        if (jbusy1 != null && jbusy1.getBsynamC() != null) {
            ret = jbusy1.getBsynamC();
        }
        return ret;
    }

    /**
     * Each level checks every code from level 1 down to its own level, then the date, and returns
     * "" on the first null.
     */
    @Override
    public String getBusy2NamC(String busyocd1, String busyocd2, Date tekiyody) throws IllegalArgumentException {

        if (busyocd1 == null) {
            return "";
        }
        if (busyocd2 == null) {
            return "";
        }
        if (tekiyody == null) {
            return "";
        }

        JBusy2 jbusy2 = findJBusy2(busyocd1, busyocd2, tekiyody);

        String ret = "";
        if (jbusy2 != null && jbusy2.getBsynamC() != null) {
            ret = jbusy2.getBsynamC();
        }
        return ret;
    }

    /**
     * For example, getBusy3NamC("A", null, "C", d) stops at the second check and returns "".
     */
    @Override
    public String getBusy3NamC(String busyocd1, String busyocd2, String busyocd3, Date tekiyody)
            throws IllegalArgumentException {

        if (busyocd1 == null) {
            return "";
        }
        if (busyocd2 == null) {
            return "";
        }
        if (busyocd3 == null) {
            return "";
        }
        if (tekiyody == null) {
            return "";
        }

        JBusy3 jbusy3 = findJBusy3(busyocd1, busyocd2, busyocd3, tekiyody);

        String ret = "";
        if (jbusy3 != null && jbusy3.getBsynamC() != null) {
            ret = jbusy3.getBsynamC();
        }
        return ret;
    }

    /**
     * For example, getBusy4NamC("A", "B", null, "D", d) returns "" at the third check, before
     * findJBusy4 runs.
     */
    @Override
    public String getBusy4NamC(String busyocd1, String busyocd2, String busyocd3, String busyocd4, Date tekiyody)
            throws IllegalArgumentException {

        if (busyocd1 == null) {
            return "";
        }
        if (busyocd2 == null) {
            return "";
        }
        if (busyocd3 == null) {
            return "";
        }
        if (busyocd4 == null) {
            return "";
        }
        if (tekiyody == null) {
            return "";
        }

        JBusy4 jbusy4 = findJBusy4(busyocd1, busyocd2, busyocd3, busyocd4, tekiyody);

        String ret = "";
        if (jbusy4 != null && jbusy4.getBsynamC() != null) {
            ret = jbusy4.getBsynamC();
        }
        return ret;
    }

    /**
     * All five codes and the date must be non-null; only then does findJBusy5 run and its name get
     * read.
     */
    @Override
    public String getBusy5NamC(String busyocd1, String busyocd2, String busyocd3, String busyocd4, String busyocd5,
            Date tekiyody) throws IllegalArgumentException {

        if (busyocd1 == null) {
            return "";
        }
        if (busyocd2 == null) {
            return "";
        }
        if (busyocd3 == null) {
            return "";
        }
        if (busyocd4 == null) {
            return "";
        }
        if (busyocd5 == null) {
            return "";
        }
        if (tekiyody == null) {
            return "";
        }

        // A null record and a record with a null name are treated the same way: both give "".
        JBusy5 jbusy5 = findJBusy5(busyocd1, busyocd2, busyocd3, busyocd4, busyocd5, tekiyody);

        String ret = "";
        if (jbusy5 != null && jbusy5.getBsynamC() != null) {
            ret = jbusy5.getBsynamC();
        }
        return ret;
    }

    /**
     * {@link JBusyoAppServiceImpl#getBusyoNamC(String, String, String, String, String, Date)}
     * {@link JBusyoAppServiceImpl#getBusyoNamR(String, String, String, String, String, Date)}
     * から利用する。
     * 指定された事業所コード＋適用日をもとに、事業所マスターのレコードを取得する。
     * @param busyocd1 事業所コード第1階層
     * @param busyocd2 事業所コード第2階層
     * @param busyocd3 事業所コード第3階層
     * @param busyocd4 事業所コード第4階層
     * @param busyocd5 事業所コード第5階層
     * @param tekiyody 適用日
     * @return 事業所マスターレコードの1件、引数にnullがある場合はnull
     */
    protected JBusyo getBusyo(String busyocd1, String busyocd2, String busyocd3, String busyocd4, String busyocd5,
            Date tekiyody) {

        // These checks return null, not ""; the two calling name methods turn that null into "".
        if (busyocd1 == null) {
            return null;
        }
        if (busyocd2 == null) {
            return null;
        }
        if (busyocd3 == null) {
            return null;
        }
        if (busyocd4 == null) {
            return null;
        }
        if (busyocd5 == null) {
            return null;
        }
        if (tekiyody == null) {
            return null;
        }

        // The first constructor argument is passed as null, and the five codes fill the remaining
        // positions in level order.
        JBusyoPK jbusyoPK =
                new JBusyoPK(null, busyocd1, busyocd2, busyocd3, busyocd4,
                        busyocd5);

        // Sends the lookup through the overridable service method, not straight to jBusyoDAO, and
        // returns its result unchanged.
        return findUniqueJBusyoByPrimary(jbusyoPK, tekiyody);
    }

}
