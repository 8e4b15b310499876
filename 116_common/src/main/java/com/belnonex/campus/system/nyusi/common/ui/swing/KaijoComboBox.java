/*
 * Combo box listing the venues returned by KaijoAppService.findKaijoAllList(). Each venue is shown
 * through the display type in use, and the selected item's kaijyocd is mapped to the request. The
 * list is fetched on construction and fetched again on every setType() call.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.nyset.app.KaijoAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;

import java.util.ArrayList;
import java.util.List;

/**
 * 会場コンボボックス.
 */
public class KaijoComboBox extends BeanListComboBox<NKaijo> implements
        StateClearable, RequestMapper, StateVerifiable {

    private static final long serialVersionUID = -7626984793762802684L;

    private BeanPropertiesDisplayType<NKaijo> type;
    private final BeanPropertiesDisplayType<NKaijo> defaultType = new BeanPropertiesDisplayType<NKaijo>(
            "kainamR", new String[] { "kaijyocd" });
    private List<NKaijo> kaijoList;
    private final String defaultToItemProperty = "kaijyocd";

    /**
     * コンストラクタ.
     */
    public KaijoComboBox() {
        makeKaijoListComboBox();
    }

    /**
     * 会場コードCCB.
     */
    public void makeKaijoListComboBox() {
        // A null type falls back to defaultType, which shows kainamR together with kaijyocd, so
        // setType(null) brings back the default display.
        if (this.type == null) {
            setDisplayType(this.defaultType);
        } else {
            setDisplayType(getType());
        }
        setMappingToItemPropertyName(this.defaultToItemProperty);
        this.kaijoList = new ArrayList<NKaijo>();
        // Each call fetches the venue list again, so changing the display type also reloads the
        // data.
        this.kaijoList = getKaijyoAppService().findKaijoAllList();
        super.setBeanList(this.kaijoList);

    }

    public BeanPropertiesDisplayType<NKaijo> getType() {
        return this.type;
    }

    public void setType(BeanPropertiesDisplayType<NKaijo> type) {
        this.type = type;
        makeKaijoListComboBox();
    }

    /**
     * Looked up from the registry on every call rather than stored.
     */
    protected KaijoAppService getKaijyoAppService() {
        return ApplicationServiceRegistry
                .getServiceObject(KaijoAppService.class);
    }

}
