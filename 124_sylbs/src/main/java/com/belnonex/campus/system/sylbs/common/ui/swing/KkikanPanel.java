/*
 * Offers a choice of one period code from the HAITOUKI code list in a bean combo box, and maps the
 * chosen code number to and from request and response objects through the property "kkikancd". The
 * code list is fetched once from CodeAppService and cached in list. Each time the combo box is
 * refilled, a map from code number to Code is rebuilt, and mappingFromResponse uses that map to
 * turn a code string in a response back into a selection. Loading happens only when
 * UserManager.get() returns a user, and changing the first-empty-item flag refills the combo box.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KkikanPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 7980679177603322131L;

    private CItemLabel kkikanLabel;
    private BeanListComboBox<Code> kkikanComboBox;

    /**
     * Cached code list; once it is filled, later refills reuse it without querying the service
     * again.
     */
    private List<Code> list;
    /**
     * Index from code number to Code, rebuilt from list on every refill and read by
     * mappingFromResponse.
     */
    private Map<String, Code> map;
    /**
     * Starts as false, so the refill run during construction adds no blank first entry.
     */
    private boolean displayFirstEmptyItem;

    public KkikanPanel() {
        super();
        initialize();
    }

    /**
     * Returns null when nothing is selected; otherwise it returns the selected bean's comp_id code
     * number.
     */
    public String getKkikancd() {
        String kkikancd = null;
        Code code = getKkikanComboBox().getSelectedBean();
        if (code != null) {
            kkikancd = code.getComp_id().getCodeNo();
        }

        return kkikancd;
    }

    protected BeanListComboBox<Code> getKkikanComboBox() {
        if (kkikanComboBox == null) {
            kkikanComboBox = new BeanListComboBox<Code>();
            // The combo box shows codnamC, writes to the request property "kkikancd", and treats
            // comp_id.codeNo as the bean's key.
            kkikanComboBox.setPropertyNameForDisplay("codnamC");
            kkikanComboBox.setMappingToPropertyName("kkikancd");
            kkikanComboBox.setMappingPropertyName("comp_id.codeNo");
            kkikanComboBox.setBounds(new Rectangle(87, 0, 81, 21));
        }
        return kkikanComboBox;
    }

    protected void setBeanListComboBox() {
    	setBeanListComboBox(true);
    }

    /**
     * The hyoujikn flag only matters when list is still null, because it is passed to the service
     * on the first fetch alone; a later call with another flag reuses the cached list.
     */
    protected void setBeanListComboBox(boolean hyoujikn) {
        // Without a current user nothing is loaded, and list and map keep their earlier values.
        if (UserManager.get() != null) {
            BeanListComboBox<Code> comboBox = getKkikanComboBox();
            if (list == null) {
                CodeAppService appsvc = (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);

                list = appsvc.findAllCodeList(KubunSyllabus.CODE_HAITOUKI, hyoujikn);
            }
            comboBox.setBeanList(list);
            comboBox.setDisplayFirstEmptyItem(displayFirstEmptyItem);

            // A new map replaces the old one. If two codes share a code number, the later one in
            // the list wins.
            map = new HashMap<String, Code>();
            for (Code code : list) {
                map.put(code.getComp_id().getCodeNo(), code);
            }
        }
    }

    protected void initialize() {
        kkikanLabel = new CItemLabel();
        kkikanLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        kkikanLabel.setBounds(new Rectangle(0, 0, 81, 21));
        kkikanLabel.setMessage("sylbskkikan.label.kkikan");
        this.setPreferredSize(new Dimension(288, 21));
        this.setBounds(new Rectangle(0, 0, 168, 21));
        this.add(kkikanLabel, null);
        this.add(getKkikanComboBox(), null);
        initializeWithDefalutValue();
    }

    protected void initializeWithDefalutValue() {
        setBeanListComboBox();
    }

    public void setItemLabelMessage(String msg) {
        kkikanLabel.setMessage(msg);
    }

    @Override
    public void setEnabled(boolean b) {
        this.getKkikanComboBox().setEnabled(b);
    }

    @Override
    public void clear() {
        getKkikanComboBox().setSelectedIndex(0);
    }

    /**
     * Writes the code number, or null when nothing is selected, into the property named by
     * getMappingToPropertyName().
     */
    @Override
    public <T> T mappingToRequest(final T req) throws IllegalArgumentException {
        PropertyUtil.setProperty(req, getKkikanComboBox().getMappingToPropertyName(), getKkikancd());

        return req;
    }

    /**
     * A Code response is used as it is. For any other object, the kkikancd property is read as a
     * String and looked up in map. An unknown code clears the selection to null. For example, a
     * response whose kkikancd has no entry in map leaves the combo box showing no item.
     */
    public <T> T mappingFromResponse(final T res) throws IllegalArgumentException {
        Code code = null;
        if (res instanceof Code) {
            code = (Code) res;
        } else {
            String kkikancd = (String) PropertyUtil.getProperty(res,
                                                                getKkikanComboBox().getMappingToPropertyName(),
                                                                String.class);
            if (map.containsKey(kkikancd)) {
                code = map.get(kkikancd);
            }
        }

        if (code != null) {
            kkikanComboBox.mappingFromResponse(code);
        } else {
            kkikanComboBox.setSelectedItem(null);
        }

        return res;
    }

    /**
     * Refilling right after setting the flag makes the combo box show or drop its blank first row
     * at once.
     */
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        this.displayFirstEmptyItem = displayFirstEmptyItem;
        setBeanListComboBox();
    }

    public boolean isDisplayFirstEmptyItem() {
        return displayFirstEmptyItem;
    }
}
