/*
 * Builds a tab panel of input fields from a list of ExtendedDownloadParameter entries and moves
 * their values to and from an ExtendedDownloadRequest. setParameterList must run first. It lays
 * out one ExtendedDownloadItemPanel per non-dummy parameter, registers required ones for input
 * checks, and fills dynaList with typed DynaProperty entries. mappingToRequest and
 * mappingFromResponse each build a fresh DynaBean from dynaList and use it as the go-between for
 * the child components and the request. verify checks the states of the same children.
 */
package com.belnonex.campus.system.common.download.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.downloadx.bean.ExtendedDownloadRequest;
import com.belnonex.campus.system.common.ui.swing.ExtendItemPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

import org.apache.commons.beanutils.BasicDynaBean;
import org.apache.commons.beanutils.BasicDynaClass;
import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.DynaBean;
import org.apache.commons.beanutils.DynaProperty;

public class ExtendedDownloadPanel extends CTabPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    private final static Logger logger = Logger.getLogger(ExtendedDownloadPanel.class);

    private static final long serialVersionUID = 2614430187279274276L;
    // この数以上の拡張項目は検索に使用することはできない
    private final static int DEFAULT_MAX_EXTUSENO = 30;

    private CItemLabel nameItemLabel = null;
    private CLabel nameLabel = null;
    private CItemLabel descItemLabel = null;
    private CLabel descLabel = null;
    /**
     * Parameters as given; getNullParametersMap and getParameterNames read them again on every
     * mapping call.
     */
    private List<ExtendedDownloadParameter> parameterList;
    /**
     * Bean schema built by setParameterList: one entry per explicit parameter name, or one per
     * extension name when a parameter has none.
     */
    private List<DynaProperty> dynaList;

    /**
     * コンストラクタ
     */
    public ExtendedDownloadPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    private void initialize() {

        // The name row sits at y 6 and the description row at y 33, with captions at x 6 and
        // values at x 95; item panels start at y 60, below both rows.
        descLabel = new CLabel();
        descLabel.setBounds(new Rectangle(95, 33, 514, 21));
        descItemLabel = new CItemLabel();
        descItemLabel.setBounds(new Rectangle(6, 33, 81, 21));
        descItemLabel.setMessage("kikandownloadx.ilabel.description");

        nameLabel = new CLabel();
        nameLabel.setBounds(new Rectangle(95, 6, 514, 21));
        nameItemLabel = new CItemLabel();
        nameItemLabel.setBounds(new Rectangle(6, 6, 81, 21));
        nameItemLabel.setMessage("kikandownloadx.ilabel.name");
        
        this.setSize(new Dimension(935, 375));        
        this.add(nameItemLabel, null);
        this.add(nameLabel, null);
        this.add(descItemLabel, null);
        this.add(descLabel, null);        
    }

    public List<ExtendedDownloadParameter> getParameterList() {
        return parameterList;
    }

    /**
     * Must be called before mappingToRequest or mappingFromResponse, because createParametersBean
     * reads the dynaList built here.
     */
    public void setParameterList(List<ExtendedDownloadParameter> parameterList) {

        this.parameterList = parameterList;
        this.dynaList = new ArrayList<DynaProperty>();

        for (int i = 0; i < this.getParameterList().size(); i++) {
        	
            // The cap is tested before the dummy check, so with 29 dummies followed by two real
            // entries, the second real entry (index 30) is dropped.
            if (i == DEFAULT_MAX_EXTUSENO) {
                logger.warn("%s以上の拡張項目は検索に使用することはできません", DEFAULT_MAX_EXTUSENO);
                return;
            }

            ExtendedDownloadParameter parameter = this.getParameterList().get(i);

            // ダミー属性の場合、処理を回避する
            if (parameter.isDummy()) {
                continue;
            }

            Extnd extnd = parameter.getExtnd();

            // Each explicit name becomes an untyped Object property; without explicit names, the
            // extension's name and input kind decide the single property.
            if (parameter.getParameterNames() != null && parameter.getParameterNames().length > 0) {
                for (String parameterName : parameter.getParameterNames()) {
                    dynaList.add(new DynaProperty(parameterName, Object.class));
                }
            } else {
                dynaList.add(createDynaProperty(extnd));
            }

            // The position uses i + 1, so a skipped dummy leaves an empty slot in the grid; for
            // example, i = 12 gives slot 13 at (308, 120).
            ExtendedDownloadItemPanel itemPanel = createParameterPanel(i + 1);
            // The hint icon appears only for a non-empty description, but the tooltip text below
            // is set in every case.
            if (StringUtil.notEmpty(parameter.getDescription())) {
                itemPanel.getExtendILabel().setDisplayTooltipHintIcon(true);
            }

            itemPanel.setType(ExtendItemPanel.OPERATION_TYPE.UPDATE);
            itemPanel.setExtnd(extnd);
            itemPanel.getExtendILabel().setToolTipText(parameter.getDescription());
            itemPanel.setDisplayLabel(parameter.isDisplayLabel());
            initProperties(parameter, itemPanel);

            this.add(itemPanel);

            // 必須項目の場合、入力チェック対象とする
            if (KubunCommon.TAISYOU_YES.valueEquals(extnd.getHissuflg())) {
                this.addInputCheckedComponents(new JComponent[] { itemPanel.getJComponent() });
            }
        }
    }

    /**
     * 各コンポーネントに対するプロパティの設定
     * @param parameter パラメータ
     * @param itemPanel 設定対象の項目パネル
     */
    protected void initProperties(ExtendedDownloadParameter parameter, ExtendedDownloadItemPanel itemPanel) {

        // Entries come in key order because the source map is sorted. Text up to the first
        // underscore is dropped, so key "2_editable" sets property "editable"; a key without an
        // underscore is used whole, since indexOf returns -1.
        for (Map.Entry<String, Object> initProperty : parameter.getInitProperties().entrySet()) {
            // keyからプロパティ名を取得する
            int delimIndex = initProperty.getKey().indexOf("_");
            String propertyName = initProperty.getKey().substring(delimIndex + 1);
            // Any failure, such as an unknown property name, ends in Assert.fail naming the
            // property.
            try {
                BeanUtils.setProperty(itemPanel.getJComponent(), propertyName, initProperty.getValue());
            } catch (Exception e) {
                e.printStackTrace();
                Assert.fail(String.format("初期化プロパティの設定に失敗しました[%s]", propertyName));
            }
        }
    }

    /**
     * 変数コンテナ生成
     * @return 変数コンテナ
     */
    protected DynaBean createParametersBean() {

        // Returns null when there are no properties, and both mapping methods then do nothing;
        // each call otherwise makes a new class and instance, so no values carry over between
        // mappings.
        if (dynaList.size() == 0) {
            return null;
        }

        try {
            return (new BasicDynaClass("parametersBean", BasicDynaBean.class, dynaList.toArray(new DynaProperty[0]))).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            Assert.fail("プロパティ設定時に例外が発生しました");
            return null;
        }
    }

    /**
     * 拡張情報からDynaProperty情報を生成します。
     *
     * @param extnd 拡張情報
     * @return DynaProperty
     */
    protected DynaProperty createDynaProperty(Extnd extnd) {

        // The property is named after the extension, matching the name getParameterNames and
        // getNullParametersMap use. Its type follows the input kind: number gives Long, date gives
        // Date, direct, code and kubun give String, and anything else gives Object.
        String propertyName = extnd.getComp_id().getExtndnam();

        if (KubunCommon.NYURYOKU_TYOKUSETSU.valueEquals(extnd.getNyryokkn())) {
            return new DynaProperty(propertyName, String.class);
        } else if (KubunCommon.NYURYOKU_CODE.valueEquals(extnd.getNyryokkn())) {
            return new DynaProperty(propertyName, String.class);
        } else if (KubunCommon.NYURYOKU_NUMBER.valueEquals(extnd.getNyryokkn())) {
            return new DynaProperty(propertyName, Long.class);
        } else if (KubunCommon.NYURYOKU_DATE.valueEquals(extnd.getNyryokkn())) {
            return new DynaProperty(propertyName, Date.class);
        } else if (KubunCommon.NYURYOKU_KUBUN.valueEquals(extnd.getNyryokkn())) {
            return new DynaProperty(propertyName, String.class);
        } else {
            return new DynaProperty(propertyName, Object.class);
        }
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // The argument must be an ExtendedDownloadRequest, otherwise this cast throws
        // ClassCastException.
        ExtendedDownloadRequest dlRequest = (ExtendedDownloadRequest) request;
        DynaBean parametersBean = createParametersBean();

        if (parametersBean != null) {
            // Component values fill the bean first; the request then copies them under the names
            // from getParameterNames and receives the null replacement map.
            SwingUtil.mappingComponentsToRequest(parametersBean, getComponents());
            dlRequest.mappingFromBean(parametersBean, getParameterNames());
            dlRequest.setNullParametersMap(getNullParametersMap());
        }

        return request;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Runs the opposite way: request values go into the bean, then the bean fills the
        // components.
        ExtendedDownloadRequest dlRequest = (ExtendedDownloadRequest) response;
        DynaBean parametersBean = createParametersBean();

        if (parametersBean != null) {
            dlRequest.mappingToBean(parametersBean);
            SwingUtil.mappingComponentsFromResponse(parametersBean, getComponents());
        }

        return response;
    }

    /**
     * 各パラメータがnullの場合における置換値のマップを生成する
     * @return パラメータ名と置換値のマップ
     */
    protected Map<String, Object> getNullParametersMap() {

        // Keyed by extension name and filled only for parameters with a non-null nullValue;
        // returns an empty map, never null, when there are none.
        Map<String, Object> nullParameters = new HashMap<String, Object>();

        if (getParameterList() == null || getParameterList().size() == 0) {
            return nullParameters;
        }

        for (ExtendedDownloadParameter parameter : this.getParameterList()) {
            if (parameter.getNullValue() != null) {
                nullParameters.put(parameter.getExtnd().getComp_id().getExtndnam(), parameter.getNullValue());
            }
        }

        return nullParameters;
    }

    protected String[] getParameterNames() {

        // Follows the same naming as setParameterList: dummies are skipped, explicit names are
        // used in order, and otherwise the extension name is used.
        if (getParameterList() == null || getParameterList().size() == 0) {
            return new String[0];
        }

        List<String> paramNameList = new ArrayList<String>();

        for (ExtendedDownloadParameter parameter : this.getParameterList()) {

            // ダミー属性の場合、処理を回避する
            if (parameter.isDummy()) {
                continue;
            }

            if (parameter.getParameterNames() != null && parameter.getParameterNames().length > 0) {
                for (String parameterName : parameter.getParameterNames()) {
                    paramNameList.add(parameterName);
                }
            } else {
                paramNameList.add(parameter.getExtnd().getComp_id().getExtndnam());
            }
        }

        return paramNameList.toArray(new String[0]);
    }

    public void setDownloadName(String name) {
        this.nameLabel.setText(name);
    }

    public void setDescription(String desc) {
        this.descLabel.setText(desc);
    }

    protected ExtendedDownloadItemPanel createParameterPanel(int index) {

        ExtendedDownloadItemPanel parameterPanel = new ExtendedDownloadItemPanel();
        // Only the location is set here; the item panel keeps its own size.
        parameterPanel.setLocation(getExtendItemPanelPoint(index));

        return parameterPanel;
    }

    /**
     * 各項目パネルのLocationPointを返す
     * @param index 項目の番号(1始まり)
     * @return 項目パネルの位置
     */
    protected Point getExtendItemPanelPoint(int index) {

        // Three columns of ten rows, 30 px apart, starting at y 60: slots 1–10 at x 6, 11–20 at x
        // 308, and anything else at x 610. For example, slot 21 gives (610, 60) and slot 30 gives
        // (610, 330).
        if (1 <= index && index <= 10) {
            return new Point(6, 30 + 30 * index);
        } else if (11 <= index && index <= 20) {
            return new Point(308, 30 + 30 * (index - 10));
        }
        return new Point(610, 30 + 30 * (index - 20));
    }

    public boolean verify(MessageViewer messageViewer) {
        // Checks every child component, including the two header rows.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }
}
