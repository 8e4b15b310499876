/*
 * Builds one download condition panel from configuration properties. Keys starting with "param" in
 * the form param.<name>.<info> are grouped by name, in key order, into maps from info name to the
 * full property key. Each group becomes an ExtendedDownloadParameter carrying an Extnd, which
 * describes the title, the input type, the digits, the code or kubun source and the required flag,
 * plus any init_ properties. Every parameter needs a title, and every non-dummy parameter also
 * needs nyuryoku. The panel is built once and cached, so later calls ignore new properties.
 */
package com.belnonex.campus.system.common.download.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.ExtndPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.downloadx.bean.ExtendedDownloadRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExtendedDownloadManager implements DownloadManager<ExtendedDownloadRequest> {
    
    /** 共通項目：ダウンロード名 */
    public static final String NAME_KEY = "name";
    
    /** 共通項目：ダウンロード説明 */
    public static final String DESCRIPTION_KEY = "description";
    
    /** ダウンロード入力項目のプレフィックス名 */
    public static final String PARAM_PREFIX = "param";
    
    /** 初期化パラメータのサブプレフィックス名 */
    public static final String INITPARAM_PREFIX = "init_";
    
    private static final Logger logger = Logger.getLogger(ExtendedDownloadManager.class);

    
    /**
     * Info names following param.<name>. are lowercased before they are compared with these keys,
     * so the configuration may use any case. The exception is init_ names, which keep their case.
     */
    private static final String TITLE_PARAMTER_KEY = "title";

    
    private static final String REQUIRED_PARAMETER_KEY = "required";
    
    private static final String DUMMY_PARAMETER_KEY = "dummy";
    
    private static final String PARAMETERS_PARAMETER_KEY = "parameters";
    
    private static final String DISPLAYLABEL_PARAMETER_KEY = "displaylabel";
    
    private static final String NULLVALUE_PARAMETER_KEY = "nullvalue";
    private static final String CODE_KN_PARAMETER_KEY = "codekn";
    private static final String DESCRIPTION_PARAMETER_KEY = "description";
    private static final String NYURYOKU_PARAMETER_KEY = "nyuryoku";
    private static final String MAXDIGIT_PARAMETER_KEY = "maxdigit";
    
    /**
     * codecategorytype is required whenever codekn is given, and kubuncategorytype is required
     * whenever kubun is given. An assertion fails otherwise.
     */
    private static final String CODE_CATEGORY_TYPE_PARAMETER_KEY = "codecategorytype";
    private static final String KUBUN_CATEGORY_TYPE_PARAMETER_KEY = "kubuncategorytype";
    private static final String KUBUN_PARAMETER_KEY = "kubun";

    /**
     * Built on the first createGenericDownloadPanel call and returned unchanged afterwards.
     */
    private ExtendedDownloadPanel conditionPanel;
    
    public ExtendedDownloadManager() {
    }
    
    
    @Override
    public Map<String, CPanel> getConditionPanelMap(ConfigurationProperties props) {
        Map<String, CPanel> result = new HashMap<String, CPanel>();
        // The map has a single entry, keyed by a fixed message key.
        result.put("kikandownloadx.title.findcondition", createGenericDownloadPanel(props));
        return result;
    }

    
    protected ExtendedDownloadPanel createGenericDownloadPanel(ConfigurationProperties props) {

        // Only the properties from the first call are read. A later call with different props
        // still returns the first panel.
        if (conditionPanel == null) {
            conditionPanel = new ExtendedDownloadPanel();

            conditionPanel.setDownloadName(createDownloadName(props));

            if (props.hasKey(DESCRIPTION_KEY)) {
                conditionPanel.setDescription(StringUtil.trim(props
                        .getString(DESCRIPTION_KEY)));
            }

            conditionPanel.setParameterList(createParameterList(props));
        }


        return conditionPanel;
    }

    protected String createDownloadName(ConfigurationProperties props) {
        return StringUtil.trim(props.getString(NAME_KEY));
    }

    protected List<ExtendedDownloadParameter> createParameterList(
            ConfigurationProperties props) {
        Map<String, Map<String, String>> parameterMap = createParameterMap(props);
        logger.debug("parameterMap.size=[%s]", new Object[]{parameterMap.size()});
        List<ExtendedDownloadParameter> parameterList = new ArrayList<ExtendedDownloadParameter>();
        // The counter advances for every entry, including one whose parameter has no Extnd. With
        // parameters a, b and c where b has none, a gets 0 and c gets 2.
        int parameterNumber = 0;
        // createParameterMap returns a LinkedHashMap, so the order follows each name's first
        // appearance in props.getKeys().
        for (Map.Entry<String, Map<String, String>> parameterEntry : parameterMap.entrySet()) {
            ExtendedDownloadParameter parameter = createParameter(parameterEntry
                    .getKey(), parameterEntry.getValue(), props);
            if(parameter.getExtnd() != null) {
                parameter.getExtnd().setExtinpno(parameterNumber);
            }
            parameterList.add(parameter);
            
            parameterNumber++;
        }
        
        return parameterList;
    }

    protected ExtendedDownloadParameter createParameter(String parameterName,
            Map<String, String> parameterInfos, ConfigurationProperties props) {
        logger.debug("parameter.name=[%s]", new Object[]{parameterName});
        ExtendedDownloadParameter parameter = new ExtendedDownloadParameter();
        
        Extnd extnd = new Extnd();
        extnd.setComp_id(new ExtndPK("download", parameterName));
        
        String nullValueStr = null;
        
        // The map values are full property keys, not settings. Each attribute is therefore read
        // through props using that key, and the title key must be present.
        Assert.isTrue(parameterInfos.containsKey(TITLE_PARAMTER_KEY), String
                .format("パラメータ情報[%s]は必須です[parameter=%s]",
                        TITLE_PARAMTER_KEY, parameterName));
        
        extnd.setExttitle(props.getString(parameterInfos.get(TITLE_PARAMTER_KEY)));
        
        // A dummy parameter returns before setExtnd, so it carries only the dummy flag. None of
        // the later infos are read, including nyuryoku.
        if (parameterInfos.containsKey(DUMMY_PARAMETER_KEY)
                && props.getBoolean(parameterInfos.get(DUMMY_PARAMETER_KEY))) {
            parameter.setDummy(true);
            return parameter;
        }
        
        Assert.isTrue(parameterInfos.containsKey(NYURYOKU_PARAMETER_KEY), String
                .format("パラメータ情報[%s]は必須です[parameter=%s]",
                        NYURYOKU_PARAMETER_KEY, parameterName));
        String nyuryokknName = props.getString(parameterInfos.get(NYURYOKU_PARAMETER_KEY));
        try {
            // A nyuryoku value of FOO looks up the constant NYURYOKU_FOO and stores its value. If
            // valueOf throws, the raw name is stored, and the item panel then uses it as a
            // component class name.
            Kubun nyuryokkn = KubunCommon.valueOf("NYURYOKU_" + nyuryokknName);
            extnd.setNyryokkn(nyuryokkn.getValue());
        } catch (IllegalArgumentException e) {
            extnd.setNyryokkn(nyuryokknName);
        }
        
        if (parameterInfos.containsKey(MAXDIGIT_PARAMETER_KEY)) {
            int maxDigit = props.getInteger(parameterInfos.get(MAXDIGIT_PARAMETER_KEY));
            extnd.setMaxdigit(maxDigit);
        }
        
        if (parameterInfos.containsKey(DESCRIPTION_PARAMETER_KEY)) {
            String description = props.getString(parameterInfos.get(DESCRIPTION_PARAMETER_KEY));
            parameter.setDescription(description);
        }
        
        // Both this block and the kubun block write extusecd. When both are configured, the kubun
        // value wins because it is set later.
        if (parameterInfos.containsKey(CODE_KN_PARAMETER_KEY)) {
            
            Assert.isTrue(parameterInfos.containsKey(CODE_CATEGORY_TYPE_PARAMETER_KEY)
                    , String.format("codeKnが定義されている場合はcodeCategoryTypeの指定は必須です[%s]", parameterName));
            
            String codeCategoryName = props.getString(parameterInfos.get(CODE_CATEGORY_TYPE_PARAMETER_KEY));
            String codeKnName = props.getString(parameterInfos.get(CODE_KN_PARAMETER_KEY));
            
            extnd.setExtusecd(getCodeKnValue(codeCategoryName, codeKnName));
        }
        
        if (parameterInfos.containsKey(KUBUN_PARAMETER_KEY)) {
            
            Assert.isTrue(parameterInfos.containsKey(KUBUN_CATEGORY_TYPE_PARAMETER_KEY)
                    , String.format("kubunが定義されている場合はkubunCategoryTypeの指定は必須です[%s]", parameterName));
            
            String kubunCategoryName = props.getString(parameterInfos.get(KUBUN_CATEGORY_TYPE_PARAMETER_KEY));
            String kubunName = props.getString(parameterInfos.get(KUBUN_PARAMETER_KEY));
            
            // For example, kubuncategorytype A and kubun B store "A:B".
            extnd.setExtusecd(kubunCategoryName + ":" + kubunName);
        }
        
        if (parameterInfos.containsKey(NULLVALUE_PARAMETER_KEY)) {
            nullValueStr = props.getString(parameterInfos.get(NULLVALUE_PARAMETER_KEY));
        }
        
        if (parameterInfos.containsKey(REQUIRED_PARAMETER_KEY)
                && props.getBoolean(parameterInfos.get(REQUIRED_PARAMETER_KEY))) {
            // The item panel treats a non-empty hissuflg as required in update mode. A required
            // value that is false or absent leaves hissuflg unset.
            extnd.setHissuflg(KubunCommon.TAISYOU_YES.getValue());
        }
        
        if (parameterInfos.containsKey(DISPLAYLABEL_PARAMETER_KEY)) {
            parameter.setDisplayLabel(props.getBoolean(parameterInfos.get(DISPLAYLABEL_PARAMETER_KEY)));
        }
        
        if (parameterInfos.containsKey(PARAMETERS_PARAMETER_KEY)) {
            parameter.setParameterNames(props.getStringArray(parameterInfos.get(PARAMETERS_PARAMETER_KEY)));
        }
        
        // An info such as init_maxRows becomes the init property maxRows. indexOf finds the
        // underscore of the prefix, so any later underscores stay in the name. The value is read
        // with the untyped get.
        for (Map.Entry<String, String> parameterInfo : parameterInfos.entrySet()) {
            if (parameterInfo.getKey().startsWith(INITPARAM_PREFIX)) {
                int delimIndex = parameterInfo.getKey().indexOf("_");
                String paramName = parameterInfo.getKey().substring(delimIndex + 1); 
                parameter.addInitProperty(paramName, props.get(parameterInfos.get(parameterInfo.getKey())));
            }
        }
        
        // This is called last, after every attribute has been set on extnd, and passes the
        // nullvalue text along with it.
        parameter.setExtnd(extnd, nullValueStr);
        
        return parameter;
    }

    
    protected String getCodeKnValue(String codeCategoryName, String codeKnName) {
        // The category is merged under "CODE", and the entry name gets a "CODE_" prefix. A codekn
        // of X looks up CODE_X in the named category.
        KubunCategory codeCategory = KubunUtil.createMergedKubunCategory("CODE", new String[]{codeCategoryName});
        Kubun codeKn = KubunUtil.getKubun(codeCategory, "CODE_" + codeKnName);
        return codeKn.getValue();
    }


    protected Map<String, Map<String, String>> createParameterMap(ConfigurationProperties props) {
        Map<String, Map<String, String>> parameterMap = new LinkedHashMap<String, Map<String, String>>();
        logger.debug("create parameterMap start.");
        // Any key starting with "param" is grouped, and it must have at least three dot-separated
        // parts or the assertion in getParameterFromPropertyName fails.
        for (String propertyName : props.getKeys()) {
            if (propertyName.startsWith(PARAM_PREFIX)) {
                logger.debug(" propertyName=[%s]", new Object[]{propertyName});
                String parameterName = getParameterNameFromPropertyName(propertyName);
                logger.debug(" parameterName=[%s]", new Object[]{parameterName});
                Map<String, String> parameterInfos = null;
                // If two keys of one parameter give the same info name after lowercasing, such as
                // Title and title, the key seen later replaces the earlier one.
                if (parameterMap.containsKey(parameterName)) {
                    parameterInfos = parameterMap.get(parameterName);
                } else {
                    parameterInfos = new HashMap<String, String>();
                    parameterMap.put(parameterName, parameterInfos);
                }
                parameterInfos.put(getPrameterInfoNameFromPropertyName(propertyName), propertyName);
            }
        }
        logger.debug("create parameterMap end.");
        return parameterMap;
    }

    protected String getParameterNameFromPropertyName(String propertyName) {
        return getParameterFromPropertyName(propertyName, 1);
    }

    /**
     * param.a.Required gives "required", while param.a.init_MaxRows keeps "init_MaxRows", so init
     * property names stay case-sensitive.
     */
    protected String getPrameterInfoNameFromPropertyName(String propertyName) {
        String parameterInfoName = getParameterFromPropertyName(propertyName, 2);
        if (parameterInfoName.startsWith(INITPARAM_PREFIX)) {
            return parameterInfoName;
        } else {
            return parameterInfoName.toLowerCase();
        }
    }

    
    private String getParameterFromPropertyName(String propertyName, int index) {
        Assert.isTrue(index < 3);
        // Checking for three parts first ensures the second indexOf finds a dot and never returns
        // -1.
        Assert.isTrue(propertyName.split("\\.").length >= 3, String.format("パラメータ定義のプロパティ名が不正です[%s]。「param.プロパティ名.プロパティ情報名」形式である必要があります。", propertyName));

        // "prefix.name.info" -> [prefix, name, info]; info keeps any further dots
        String[] propertyNames = new String[3];
        int firstDelimIndex = propertyName.indexOf(".");
        propertyNames[0] = propertyName.substring(0, firstDelimIndex);
        // For "param.kamoku.init_x" the dots are at 5 and 12, which gives the name "kamoku" and
        // the info "init_x".
        int secondDelimIndex = propertyName.indexOf(".", firstDelimIndex + 1);
        propertyNames[1] = propertyName.substring(firstDelimIndex + 1, secondDelimIndex);
        propertyNames[2] = propertyName.substring(secondDelimIndex + 1);
        return propertyNames[index];
    }

    
    @Override
    public ExtendedDownloadRequest getFindRequest() {
        // Each call returns a new, empty request.
        return new ExtendedDownloadRequest();
    }

}
