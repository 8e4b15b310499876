/*
 * Edits unit-price rows for one tanka code and shikyukn pair, one period at a time, in a dialog.
 * The shared state is jsykctMainList, a list of periods that each hold KihnCgtsResponse rows.
 * printJSykctMainList draws one period into the table and makes it the active index.
 * updateJSykctMainList writes the table and header fields back into the active period before
 * navigation or saving. The operation type decides which header controls show and how OK behaves:
 * ADD_NEW saves through KihnCgtsAppService, while the other types only change the in-memory lists,
 * which callers read afterwards. setType must be called before any list is loaded, because
 * printJSykctMainList and rirekiCtrl call equals on the type.
 */
package com.belnonex.campus.system.jkcmn.kihn.cgts.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.JSykctPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.bean.JSykctRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ShikkeknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TankacdPanel;
import com.belnonex.campus.system.jkcmn.kihn.cgts.app.KihnCgtsAppService;
import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.JKkvalResponse;
import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.KihnCgtsResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * The dialog also acts as the RirekiControllable callback for its own RirekiCtrlButton, so the
 * create, delete and navigation methods below run when the history buttons are used. Callers read
 * the results through getJSykctMainList, getJSykctAddList, getJSykctDeleteList and isCancelFlg
 * after the dialog closes.
 */
@SuppressWarnings("serial")
public class KihnCgtsUnitPriceDialog extends CDialog implements StateVerifiable, RirekiControllable {
	
	// 列幅
	private static final int[] COLSIZE = {223, 223, 223};
	/**
	 * ADD_NEW shows the code combo boxes and an editable start date. UPDATE shows only labels.
	 * UPDATE_ADD keeps the code labels but makes the start date editable. NONE is set when no
	 * period is displayed (negative index).
	 */
	public static enum OPERATION_TYPE { ADD_NEW , NONE, UPDATE, UPDATE_ADD }
    private static final long serialVersionUID = -1365244006571310652L;
	// 金額列インデックス
	private static final int KINGAKU_ROW = 2;
    /**
     * Used only to record a failed property copy in setJsykctMainList.
     */
    private static final Logger logger = Logger.getLogger(KihnCgtsUnitPriceDialog.class);
	private CPanel kskmsycdContentPane = null;
	private TankacdPanel tankacdPanel = null;
	private CLabel tankacdResultLabel = null;
	private ShikkeknPanel shikyuknPanel = null;
	private CLabel shikyuknResultLabel = null;
	private CItemLabel teksttdyLabel = null;
	private DateLabel teksttdyResultLabel = null;
	private DateTextFieldPanel teksttdyTextField = null;
	private CItemLabel tekenddyLabel = null;
	private DateLabel tekenddyResultLabel = null;
	private CPanel unitpricePanel = null;
	private CTable unitpriceTable = null;
	private DefaultTableModel unitpriceListTableModel = null;
	private CTableScrollPane unitpriceScrollPane = null;
	private CButton cancelButton = null;
	private CButton updateButton = null;
	private MessagePanel messagePanel = null;
	private OPERATION_TYPE type;
	private RirekiCtrlButton rirekiCtrlButton;
	private KihnCgtsAppService kihnCgtsAppService;
	/**
	 * Collects the combo boxes and the start-date field as each lazy getter creates it; other
	 * input components can be added through addInputCheckedComps.
	 */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
	/**
	 * Each inner list is one period, in the order it was added. The rows of a period share the
	 * start date, end date and code keys, and row i lines up with table row i while that period is
	 * displayed.
	 */
	private List<List<KihnCgtsResponse>> jsykctMainList;
	/**
	 * Filled by setJsykctMainList with key-only copies of the first period's rows, each marked
	 * addFlg.
	 */
	private List<KihnCgtsResponse> jsykctAddList;
	/**
	 * Receives rows that had addFlg false when their period is deleted through deleteRireki; newly
	 * created rows are not added.
	 */
	private List<KihnCgtsResponse> jsykctDeleteList;
	/**
	 * Index of the period shown in the table, or -1 when none is shown; updateJSykctMainList
	 * writes back to this period.
	 */
	private int jsykctMainListActiveIndex;
	/**
	 * True while a period added in this dialog (or the ADD_NEW period) is pending. It switches the
	 * last period to UPDATE_ADD, turns on start-date validation and disables the create-history
	 * button.
	 */
	private boolean addRirekiFlg;
	/**
	 * Set by Cancel or by closing the window, so the caller can tell the dialog ended without OK.
	 */
	private boolean cancelFlg;
	private CPanel baseContentPanel = null;
	private JSplitPane splitPane = null;

	/**
	 * Both constructors run initialize, which builds every component through the lazy getters.
	 */
	public KihnCgtsUnitPriceDialog() {
		super();
		initialize();
	}

	public KihnCgtsUnitPriceDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * The lists are created before setContentPane so that the component tree, which calls back
	 * into list-reading methods, finds them non-null; calling initialize again would replace the
	 * lists with empty ones.
	 */
	public void initialize() {
		this.jsykctMainList = new ArrayList<List<KihnCgtsResponse>>();
		this.jsykctAddList = new ArrayList<KihnCgtsResponse>();
		this.jsykctDeleteList = new ArrayList<KihnCgtsResponse>();

		// The application service is looked up once here and used for the code-list lookups, the
		// existence check and the ADD_NEW save.
		kihnCgtsAppService = (KihnCgtsAppService)ApplicationServiceRegistry.getServiceObject(KihnCgtsAppService.class);
		this.setSize(723, 508);
		// getBaseContentPanel builds the whole component tree, so the label and text-field fields
		// used by setType and the date accessors exist from this point on.
		this.setContentPane(getBaseContentPanel());
		this.setResizable(false);
		this.setTitle(MessageManager.getMessage(getLocale(), "kihncgts.chingin.tanka.title"));
		this.addRirekiFlg = false;
		this.cancelFlg = false;
		// Closing with the window button marks the dialog as cancelled, the same as the Cancel
		// button, but does not dispose it here.
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(WindowEvent e)
			{
				setCancelFlg(true);
			}
		});
	}

	public CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getSplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 * The divider is fixed at 404 and the split pane disabled, so the message panel below keeps
	 * its size and the user cannot drag it.
	 */
	public JSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new JSplitPane();
			splitPane.setDividerLocation(404);
			splitPane.setSize(new Dimension(725, 488));
			splitPane.setTopComponent(getKskmsycdContentPane());
			splitPane.setBottomComponent(getMessagePanel());
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			splitPane.setDividerSize(5);
			splitPane.setEnabled(false);
		}
		return splitPane;
	}

	/**
	 * In ADD_NEW and UPDATE_ADD the date goes into the editable field, and null clears its text.
	 * In every other type it goes to the read-only label, where null is passed straight to the
	 * label.
	 */
	public void setTeksttdy(Date date){
		if (getOperationType().equals(OPERATION_TYPE.ADD_NEW) || getOperationType().equals(OPERATION_TYPE.UPDATE_ADD)) {
			if (date == null)
				teksttdyTextField.getDateTextField().setText("");
			else
				teksttdyTextField.setDate(date);
		} else {
			teksttdyResultLabel.setDate(date);
		}
	}
	
	/**
	 * Reads from the same control that setTeksttdy writes for the current type, so the result
	 * depends on setType having run first.
	 */
	public Date getTeksttdy() {
		Date date;
		if (getOperationType().equals(OPERATION_TYPE.ADD_NEW) || getOperationType().equals(OPERATION_TYPE.UPDATE_ADD)) {
			date = teksttdyTextField.getDate();
		} else {
			date = teksttdyResultLabel.getDate();
		}
		return date;
	}

	/**
	 * The end date is only ever shown as a label; no type lets the user edit it.
	 */
	public void setTekenddy(Date date){
		tekenddyResultLabel.setDate(date);
	}

	public Date getTekenddy(){
		return tekenddyResultLabel.getDate();
	}

	public boolean isAddRirekiFlg() {
		return addRirekiFlg;
	}

	public void setAddRirekiFlg(boolean addRirekiFlg) {
		this.addRirekiFlg = addRirekiFlg;
	}

	public List<List<KihnCgtsResponse>> getJSykctMainList() {
		return jsykctMainList;
	}

	/**
	 * Appends to the existing main list without clearing it. Each source row gets a new response
	 * with a new JSykct and key, and PropertyUtils fills them from the source; if the copy throws,
	 * the error is logged and the row is still added. The argument must hold at least one period,
	 * because get(0) is read below.
	 */
	public void setJsykctMainList(List<List<KihnCgtsResponse>> jsykctMainList) {
		for (List<KihnCgtsResponse> jsykctSubList : jsykctMainList) {
			List<KihnCgtsResponse> jsykctNewList = new ArrayList<KihnCgtsResponse>();
			for (KihnCgtsResponse response : jsykctSubList) {
				KihnCgtsResponse newRes = new KihnCgtsResponse();
				newRes.setJsykct(new JSykct());
				newRes.getJsykct().setComp_id(new JSykctPK());
				try {
					PropertyUtils.copyProperties(newRes ,response);
					PropertyUtils.copyProperties(newRes.getJsykct(), response.getJsykct());
					PropertyUtils.copyProperties(newRes.getJkkval() ,response.getJkkval());
				} catch (Exception e) {
				    logger.fatal(e, "ランク別賃金単価設定プロパティのコピー処理で異常が発生しました");
				}
				jsykctNewList.add(newRes);
			}
			getJSykctMainList().add(jsykctNewList);
		}

		// For each row of the first incoming period, a template is built with only the key fields
		// and the dates, marked addFlg, and placed in jsykctAddList; kingaku is left unset.
		for (KihnCgtsResponse response : jsykctMainList.get(0)){
			KihnCgtsResponse newRes = new KihnCgtsResponse();
			newRes.setJsykct(new JSykct());
			newRes.getJsykct().setComp_id(new JSykctPK());
			newRes.getJsykct().getComp_id().setTeksttdy(response.getJsykct().getComp_id().getTeksttdy());
			newRes.getJsykct().setTekenddy(response.getJsykct().getTekenddy());
			newRes.getJsykct().getComp_id().setTnkrnkcd(response.getJsykct().getComp_id().getTnkrnkcd());
			newRes.getJsykct().getComp_id().setShikyukn(response.getJsykct().getComp_id().getShikyukn());
			newRes.getJsykct().getComp_id().setKeisancd(response.getJsykct().getComp_id().getKeisancd());
			newRes.getJsykct().getComp_id().setKskmsycd(response.getJsykct().getComp_id().getKskmsycd());
			newRes.setAddFlg(true);
			this.getJSykctAddList().add(newRes);
		}
		// Shows the period whose dates contain today; if none does, the index is -1 and
		// printJSykctMainList switches to NONE.
		printJSykctMainList(getJSykctMainListCurrentIndex());
	}

	public List<KihnCgtsResponse> getJSykctAddList() {
		return jsykctAddList;
	}

	public List<KihnCgtsResponse> getJSykctDeleteList() {
		return jsykctDeleteList;
	}

	/**
	 * Storing the type comes first, because every branch and later call reads it through
	 * getOperationType.
	 */
	public void setType(OPERATION_TYPE type){
		this.type = type;

		// In ADD_NEW the end date is fixed from the constant string, history control is disabled,
		// and addRirekiFlg is set, so verify also checks the start-date field.
		if (getOperationType().equals(OPERATION_TYPE.ADD_NEW)){
			tankacdResultLabel.setVisible(false);
			shikyuknResultLabel.setVisible(false);
			getTankacdPanel().getTankacdComboBox().setVisible(true);
			getShikyuknPanel().getShikkeknComboBox().setVisible(true);
			getTeksttdyTextField().setVisible(true);
			teksttdyResultLabel.setVisible(false);
			setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
			getRirekiCtrlButton().setEnabled(false);
			setAddRirekiFlg(true);
		} else {
			getTankacdPanel().getTankacdComboBox().setVisible(false);
			getShikyuknPanel().getShikkeknComboBox().setVisible(false);
			if (getOperationType().equals(OPERATION_TYPE.UPDATE)) {
				teksttdyTextField.setVisible(false);
				teksttdyResultLabel.setVisible(true);
			} else if (getOperationType().equals(OPERATION_TYPE.UPDATE_ADD)) {
				teksttdyTextField.setVisible(true);
				teksttdyResultLabel.setVisible(false);
			}

			getRirekiCtrlButton().setEnabled(true);
		}
	}

	/**
	 * Replaces the whole main list with a single period built from the service rows for the given
	 * date, plus the overtime rows from getJikangaiList. For example, 3 service rows and a
	 * matching overtime code give a 7-row period. Every row carries only keisancd, kskmsycd, the
	 * name and an optional sort number, marked addFlg, with kingaku unset.
	 */
	public void createAddNewList(Date teksttdy){
		boolean result = false;

		getJSykctMainList().clear();

		List<JKkvalResponse> jmeiskList =
			kihnCgtsAppService.findJKkvalList(teksttdy);
		jmeiskList.addAll(getJikangaiList());

		List<KihnCgtsResponse> jsykctList = new ArrayList<KihnCgtsResponse>();
		for (int i = 0; i < jmeiskList.size(); i++) {
			KihnCgtsResponse response = new KihnCgtsResponse();
			response.setJsykct(new JSykct());
			response.getJsykct().setComp_id(new JSykctPK());
			response.getJsykct().getComp_id().setKeisancd(jmeiskList.get(i).getKsnkmkcd());
			response.getJsykct().getComp_id().setKskmsycd(jmeiskList.get(i).getKskmsycd());
			response.setKskmsnam(jmeiskList.get(i).getKskmsnam());
			if (jmeiskList.get(i).getSortNo() != null)
				response.setSortNo(jmeiskList.get(i).getSortNo());
			response.setAddFlg(true);
			jsykctList.add(response);
			result = true;
		}

		// When both sources are empty, the main list stays empty and the table is not redrawn, so
		// it keeps showing its previous rows.
		if (result) {
			getJSykctMainList().add(jsykctList);
			printJSykctMainList(0);
		}
	}

    /**
     * 時間外単価立テーブル内の時間外単価立「通常」「深夜」「休日」「休日深夜」の取得
     */
    public List<JKkvalResponse> getJikangaiList(){
        // Builds up to four rows that share one keisan code, one for each overtime rate type, and
        // returns them for the callers to add after the service rows.
        JKkvalResponse jkkvalResponse = null;
        List<JKkvalResponse> jmeiskList = new ArrayList<JKkvalResponse>();
        String ksnkmkcd = null;

        // 計算項目コードの取得
        for (Code code : CodeUtil.getCodeList(KubunJkcmn.CODE_KEISANKOUMOKU, false)) {
            String cdkan01 = code.getCdkan01();
            String cdkan04 = code.getCdkan04();
            if (cdkan01 != null && KubunJkcmn.SHIHARAI_TEATE.valueEquals(cdkan01)) {
                if (cdkan04 != null && KubunJkcmn.MEISAISYUBETSU_JIKANGAI.valueEquals(cdkan04)) {
                    ksnkmkcd = code.getComp_id().getCodeNo();
                    break;
                }
            }
        }

        // If no code matches, the list is returned empty, so callers add no overtime rows.
        // Otherwise all four rows are added, in this order, with no sort number.
        if (ksnkmkcd != null) {
            // 基準単位単価立の時間外単価立「通常」を作成
            jkkvalResponse = new JKkvalResponse();
            jkkvalResponse.setKsnkmkcd(ksnkmkcd);
            jkkvalResponse.setKskmsycd(KubunJkcmn.JIKANGAITEATERITSU_HUTSU.getValue());
            jkkvalResponse.setKskmsnam(KubunJkcmn.JIKANGAITEATERITSU_HUTSU.getName());
            jmeiskList.add(jkkvalResponse);

            // 基準単位単価立の時間外単価立「深夜」を作成
            jkkvalResponse = new JKkvalResponse();
            jkkvalResponse.setKsnkmkcd(ksnkmkcd);
            jkkvalResponse.setKskmsycd(KubunJkcmn.JIKANGAITEATERITSU_SHINYA.getValue());
            jkkvalResponse.setKskmsnam(KubunJkcmn.JIKANGAITEATERITSU_SHINYA.getName());
            jmeiskList.add(jkkvalResponse);

            // 基準単位単価立の時間外単価立「休日」を作成
            jkkvalResponse = new JKkvalResponse();
            jkkvalResponse.setKsnkmkcd(ksnkmkcd);
            jkkvalResponse.setKskmsycd(KubunJkcmn.JIKANGAITEATERITSU_KYUJITSU.getValue());
            jkkvalResponse.setKskmsnam(KubunJkcmn.JIKANGAITEATERITSU_KYUJITSU.getName());
            jmeiskList.add(jkkvalResponse);

            // 基準単位単価立の時間外単価立「休日深夜」を作成
            jkkvalResponse = new JKkvalResponse();
            jkkvalResponse.setKsnkmkcd(ksnkmkcd);
            jkkvalResponse.setKskmsycd(KubunJkcmn.JIKANGAITEATERITSU_KYUJITSUSHINYA.getValue());
            jkkvalResponse.setKskmsnam(KubunJkcmn.JIKANGAITEATERITSU_KYUJITSUSHINYA.getName());
            jmeiskList.add(jkkvalResponse);
       }
        return jmeiskList;
    }

	public OPERATION_TYPE getOperationType(){
		return this.type;
	}

	public KihnCgtsAppService getKihnCgtsAppService() {
		return kihnCgtsAppService;
	}

	public int getJSykctMainListActiveIndex() {
		return jsykctMainListActiveIndex;
	}

	public void setJSykctMainListActiveIndex(int jsykctMainListActiveIndex) {
		this.jsykctMainListActiveIndex = jsykctMainListActiveIndex;
	}

	/**
	 * Sits in the lower half of the split pane and is the viewer that verify is given from the OK
	 * button.
	 */
	public MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			messagePanel.setBounds(new Rectangle(0, 396, 724, 53));
		}
		return messagePanel;
	}

	public boolean isCancelFlg() {
		return cancelFlg;
	}

	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * Uses a null layout with absolute bounds. Each read-only label overlaps the editable control
	 * for the same field: for example, teksttdyResultLabel at x 93 and the date field at x 96
	 * share row y 36, and tankacdResultLabel lies inside the tankacd panel's bounds. setType
	 * therefore shows exactly one of each pair.
	 */
	public CPanel getKskmsycdContentPane() {
		if (kskmsycdContentPane == null) {
			tankacdResultLabel = new CLabel();
			tankacdResultLabel.setBounds(new Rectangle(93, 9, 295, 21));
			tankacdResultLabel.setText("");
			shikyuknResultLabel = new CLabel();
			shikyuknResultLabel.setBounds(new Rectangle(484, 9, 113, 21));
			shikyuknResultLabel.setText("");
			teksttdyLabel = new CItemLabel();
			teksttdyLabel.setBounds(new Rectangle(9, 36, 81, 21));
			teksttdyLabel.setText(MessageManager.getMessage(getLocale(), "jSykct.teksttdy"));
			teksttdyResultLabel = new DateLabel();
			teksttdyResultLabel.setBounds(new Rectangle(93, 36, 132, 21));
			teksttdyResultLabel.setText("");
			tekenddyLabel = new CItemLabel();
			tekenddyLabel.setBounds(new Rectangle(237, 36, 81, 21));
			tekenddyLabel.setText(MessageManager.getMessage(getLocale(), "jSykct.tekenddy"));
			tekenddyResultLabel = new DateLabel();
			tekenddyResultLabel.setBounds(new Rectangle(324, 36, 133, 21));
			tekenddyResultLabel.setText("");
			kskmsycdContentPane = new CPanel();
			kskmsycdContentPane.setLayout(null);
			kskmsycdContentPane.add(tankacdResultLabel, null);
			kskmsycdContentPane.add(getTankacdPanel());
			kskmsycdContentPane.add(shikyuknResultLabel, null);
			kskmsycdContentPane.add(getShikyuknPanel());
			kskmsycdContentPane.add(teksttdyLabel, null);
			kskmsycdContentPane.add(teksttdyResultLabel, null);
			kskmsycdContentPane.add(getTeksttdyTextField(), null);
			kskmsycdContentPane.add(tekenddyLabel, null);
			kskmsycdContentPane.add(tekenddyResultLabel, null);
			kskmsycdContentPane.add(getUnitpricePanel(), null);
			kskmsycdContentPane.add(getCancelButton(), null);
			kskmsycdContentPane.add(getUpdateButton(), null);
			kskmsycdContentPane.add(getRirekiCtrlButton(), null);
		}
		return kskmsycdContentPane;
	}

	/**
	 * The combo box is registered for input checking once, when the panel is first created.
	 */
	public TankacdPanel getTankacdPanel() {
		if (tankacdPanel == null) {
			tankacdPanel = new TankacdPanel();
			tankacdPanel.setBounds(new Rectangle(9, 9, 385, 21));
			inputCheckedComps.add(tankacdPanel.getTankacdComboBox());
		}
		return tankacdPanel;
	}

	public ShikkeknPanel getShikyuknPanel() {
		if (shikyuknPanel == null) {
			shikyuknPanel = new ShikkeknPanel();
			shikyuknPanel.setBounds(new Rectangle(397, 9, 203, 21));
			inputCheckedComps.add(shikyuknPanel.getShikkeknComboBox());
		}
		return shikyuknPanel;
	}

	/**
	 * The field is marked required, and its era and format types come from JKDateUtil.
	 */
	public DateTextFieldPanel getTeksttdyTextField() {
		if (teksttdyTextField == null) {
			teksttdyTextField = new DateTextFieldPanel(true);
			teksttdyTextField.setBounds(new Rectangle(96, 36, 141, 21));
			teksttdyTextField.getDateTextField().setName(MessageManager.getMessage(getLocale(), "jSykct.teksttdy"));
			teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
			teksttdyTextField.setEraType(JKDateUtil.getEraType());
			teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
			teksttdyTextField.getDateTextField().addFocusListener(new FocusListener(){
				public void focusGained(FocusEvent e){
				}
				// When focus leaves with a parsable date, old messages are cleared and the list is
				// rebuilt. In ADD_NEW this rebuild replaces the current period, so amounts typed
				// before changing the date become blank rows.
				public void focusLost(FocusEvent e){
					if (teksttdyTextField.getDate() != null){
						getMessageViewer().clear();
						getTankaListAction(getTeksttdy());
					}
				}
			});
			inputCheckedComps.add(teksttdyTextField.getDateTextField());
		}
		return teksttdyTextField;
	}

	/**
	 * Only ADD_NEW rebuilds rows from the date; for the other types this does nothing.
	 */
	public void getTankaListAction(Date teksttdy){
		if (OPERATION_TYPE.ADD_NEW.equals(getOperationType())) {
			createAddNewList(teksttdy);
		}
	}

	public CPanel getUnitpricePanel() {
		if (unitpricePanel == null) {
			unitpricePanel = new CPanel();
			unitpricePanel.setBounds(new Rectangle(9, 63, 699, 284));
			unitpricePanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihncgts.chingin.tanka.list"));
			unitpricePanel.add(getUnitpriceScrollPane(), null);
		}
		return unitpricePanel;
	}

	/**
	 * Three columns of 223 give 669 pixels, which fits inside the 685-wide scroll pane together
	 * with the vertical scroll bar.
	 */
	public CTable getUnitpriceTable() {
		if (unitpriceTable == null) {
			unitpriceTable = new CTable(getUnitPriceListTableModel());
			unitpriceTable.setColumnWidth(COLSIZE);
		}
		return unitpriceTable;
	}

	/**
	 * Cells hold Swing components, not plain values: a CLabel for the keisan name, a CLabel for
	 * the kskmsy name and a NumTextField for the amount. updateJSykctMainList casts the amount
	 * cell back to NumTextField.
	 */
	public DefaultTableModel getUnitPriceListTableModel() {
		if(unitpriceListTableModel == null) {
			unitpriceListTableModel = new DefaultTableModel();
			unitpriceListTableModel.addColumn(MessageManager.getMessage(getLocale(), "jSykct.keisancd"));
			unitpriceListTableModel.addColumn(MessageManager.getMessage(getLocale(), "jSykct.kskmsycd"));
			unitpriceListTableModel.addColumn(MessageManager.getMessage(getLocale(), "jSykct.kingaku"));
		}
		return unitpriceListTableModel;
	}

	/**
	 * Clears the model and the table first, so the table only ever shows one period.
	 */
	public void printJSykctMainList(int index) {
		getUnitPriceListTableModel().setRowCount(0);
		getUnitpriceTable().removeAllRows();

		// A negative index, for example after deleting period 0, switches to NONE and empties both
		// date labels.
		if (index < 0) {
			setType(OPERATION_TYPE.NONE);
			setTeksttdy(null);
			setTekenddy(null);
			setJSykctMainListActiveIndex(index);
		} else {
			List<KihnCgtsResponse> jsykctList = getJSykctMainList().get(index);

			// Type selection only applies to a non-empty period outside ADD_NEW. With addRirekiFlg
			// true and 3 periods, index 2 becomes UPDATE_ADD and keeps whatever start date the
			// field holds, while indexes 0 and 1 become UPDATE and load their dates from the first
			// row. setType runs before setTeksttdy so the date goes to the control the new type
			// shows.
			if (jsykctList.size() > 0 && !getOperationType().equals(OPERATION_TYPE.ADD_NEW)) {
				if (isAddRirekiFlg() == true && index == (getJSykctMainList().size() - 1)) {
					setType(OPERATION_TYPE.UPDATE_ADD);
					setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
				} else {
					setType(OPERATION_TYPE.UPDATE);
					setTeksttdy(jsykctList.get(0).getJsykct().getComp_id().getTeksttdy());
					setTekenddy(jsykctList.get(0).getJsykct().getTekenddy());
				}
				// The combo boxes are selected from the first row's keys, and the matching names
				// are copied into the result labels that UPDATE types display.
				if (jsykctList.get(0).getJsykct().getComp_id().getTnkrnkcd() != null) {
					getTankacdPanel().getTankacdComboBox().setSelectedCode(jsykctList.get(0).getJsykct().getComp_id().getTnkrnkcd());
					tankacdResultLabel.setText(getTankacdPanel().getTankacdComboBox().getSelectedCode().getCodnamR());
				}
				if (jsykctList.get(0).getJsykct().getComp_id().getShikyukn() != null) {
					getShikyuknPanel().getShikkeknComboBox().setSelectedKubun(jsykctList.get(0).getJsykct().getComp_id().getShikyukn());
					shikyuknResultLabel.setText(getShikyuknPanel().getShikkeknComboBox().getSelectedKubun().getShortName());
				}
			}

			for (int i = 0; i < jsykctList.size(); i++) {
				CLabel keisancd = new CLabel();
				keisancd.setText(CodeUtil.getCodnamR(KubunJkcmn.CODE_KEISANKOUMOKU,
						jsykctList.get(i).getJsykct().getComp_id().getKeisancd()));

				CLabel kskmsycd = new CLabel();
				kskmsycd.setText(jsykctList.get(i).getKskmsnam());

				// Each amount field accepts values from 0 to 9999999 and shows commas; losing
				// focus repaints the table so the edited cell shows its new value.
				NumTextField kingaku = new NumTextField();
				kingaku.setValue(jsykctList.get(i).getJsykct().getKingaku());
				kingaku.setComma(true);
				kingaku.setMin(new BigDecimal("0"));
				kingaku.setMax(new BigDecimal("9999999"));
				kingaku.addFocusListener(new FocusAdapter()
				{
				    public void focusLost(FocusEvent e)
				    {
				    	getUnitpriceTable().updateUI();
				    }
				});

				getUnitPriceListTableModel().addRow(new Object[]{keisancd, kskmsycd, kingaku});
			}
		}

		// The active index is recorded before rirekiCtrl runs, because the button states are
		// computed from it.
		setJSykctMainListActiveIndex(index);
		rirekiCtrl();
	}

	public CTableScrollPane getUnitpriceScrollPane() {
		if (unitpriceScrollPane == null) {
			unitpriceScrollPane = new CTableScrollPane();
			unitpriceScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			unitpriceScrollPane.setBounds(new Rectangle(6, 18, 685, 256));
			unitpriceScrollPane.setViewportView(getUnitpriceTable());
		}
		return unitpriceScrollPane;
	}

	/**
	 * Sets the cancel flag and closes the dialog without writing the table back to any period.
	 */
	public CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setBounds(new Rectangle(9, 366, 75, 24));
			cancelButton.setMessage("button.cancel");
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	public CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setBounds(new Rectangle(558, 366, 150, 24));
			updateButton.setMessage("button.ok");
			updateButton.setType(CButton.BUTTON_TYPE.FIND);
			// The existence check runs first; if it finds rows it has already disposed the dialog.
			// Otherwise the dialog closes only when the update action returns true.
			updateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (isExistJsykctList() == false) {
						if (updateKihnCgtsUnitPriceDialogAction())
							dispose();
					}
				}
			});
		}
		return updateButton;
	}

	/**
	 * Only in ADD_NEW with both a tanka code and a shikyukn selected, the service is asked for
	 * existing rows with that pair. Any match shows the already-exists message, disposes the
	 * dialog and returns true, so no save is attempted; every other case returns false.
	 */
	public boolean isExistJsykctList(){
		if (getOperationType().equals(OPERATION_TYPE.ADD_NEW)){
			if (StringUtil.notEmpty(getTankacdPanel().getTankacdComboBox().getSelectedCode().toString())&&
			!getShikyuknPanel().getShikkeknComboBox().getSelectedKubun().isEmpty()){ 
				JSykctRequest request = new JSykctRequest();
				request.setTnkrnkcd(getTankacdPanel().getTankacdComboBox().getSelectedCode().getComp_id().getCodeNo());
				request.setShikyukn(getShikyuknPanel().getShikkeknComboBox().getSelectedKubun().getValue());
				if (getKihnCgtsAppService().findAllJSykctList(request).size() > 0){
					JOptionPane.showMessageDialog(this,
							MessageManager.getMessage(getLocale(), "kihncgts.already.error.message"),
							MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
							JOptionPane.INFORMATION_MESSAGE);
					this.dispose();
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * verify includes the user's confirmation, so false here can also mean the user answered No.
	 * The active period is written back before any save or date adjustment reads the lists.
	 */
	public boolean updateKihnCgtsUnitPriceDialogAction() {
		boolean result = false;

		if (verify(getMessagePanel())) {
			updateJSykctMainList(getJSykctMainListActiveIndex());

			// In ADD_NEW only period 0 is sent to the service. A false return shows the
			// already-exists message, and a stale-object or constraint error shows the
			// exclusive-error dialog; all three leave result false, so the dialog stays open.
			if (getOperationType().equals(OPERATION_TYPE.ADD_NEW)) {
				try
				{
					if (getKihnCgtsAppService().addNewJSykctList(getJSykctMainList().get(0))) {
						result = true;
						JOptionPane.showMessageDialog(this,
								MessageManager.getMessage(getLocale(), "create.dialog.result.message"),
								MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
								JOptionPane.INFORMATION_MESSAGE);
					}
					else
					{
						JOptionPane.showMessageDialog(this,
								MessageManager.getMessage(getLocale(), "kihncgts.already.error.message"),
								MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
								JOptionPane.INFORMATION_MESSAGE);
					}
				}
				catch (StaleObjectStateException e) {
					SwingUtil.showExclusiveErrorDialog(this);
				}
				catch (ConstraintViolationException e) {
					SwingUtil.showExclusiveErrorDialog(this);
				}
			}

			else {
				// For the other types nothing is saved here. When a history period was added,
				// every row of the period before the last gets an end date one day before the new
				// start date, so a new start on the 10th closes the previous period on the 9th.
				if (isAddRirekiFlg() == true && getJSykctMainList().size() > 1) {
					List<KihnCgtsResponse> jsykctList = getJSykctMainList().get((getJSykctMainList().size() - 2));
					for (KihnCgtsResponse response : jsykctList) {
						response.getJsykct().setTekenddy(
								DateUtil.getChangedDate(teksttdyTextField.getDate(), -1));
					}
				}
				result = true;
			}
		}

		return result;
	}

	@Override
    public boolean verify(MessageViewer messageViewer){
		boolean result = true;
		messageViewer.clear();

		// The two combo boxes are required only in ADD_NEW, because the other types take the codes
		// from the loaded rows.
		if (getOperationType().equals(OPERATION_TYPE.ADD_NEW)) {
			if (!getTankacdPanel().getTankacdComboBox().isSelected()) {
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(getTankacdPanel().getTankacdComboBox(),
						MessageManager.getMessage("input.required.message",
						new Object[] {MessageManager.getMessage("kihncgts.tnkrnkcd.title")}),
						MessageLevel.ERROR));
			}
			if (!getShikyuknPanel().getShikkeknComboBox().isSelected()) {
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(getShikyuknPanel().getShikkeknComboBox(),
						MessageManager.getMessage("input.required.message",
						new Object[] {MessageManager.getMessage("jSykct.shikyukn")}),
						MessageLevel.ERROR));
			}
		}

		// The start-date field is validated only while addRirekiFlg is set, which includes ADD_NEW
		// since setType sets the flag there.
		if (isAddRirekiFlg() == true) {
			if (getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument().verify(messageViewer) == false)
				result = false;
		}

		if (result == true) {
			// The new start date must be later than the previous period's start. For example, with
			// a previous start on the 10th, a new start on the 10th gives the 9th, which is before
			// it, so it is rejected; the 11th gives the 10th, which passes.
			if (isAddRirekiFlg() == true && getJSykctMainList().size() > 1) {
				if (DateUtil.getChangedDate(getTeksttdyTextField().getDate(), -1).
					before(getJSykctMainList().get((getJSykctMainList().size() - 2)).get(0).getJsykct().getComp_id().getTeksttdy())) {
					messageViewer.addMessage(MessageUtil.createMessage(getTeksttdyTextField().getDateTextField(),
							MessageManager.getMessage("range.error.message",
							new Object[] {MessageManager.getMessage("jSykct.teksttdy")}),
							MessageLevel.ERROR));
					result = false;
				}
			}
		}

		// A check that passes still needs Yes in the confirm dialog; No or closing the dialog
		// turns the result false. A failed check shows the error-info dialog instead.
		if (result == true) {
			if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "update.dialog.message"),
					MessageManager.getMessage(getLocale(), "update.dialog.title"),
					JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
				result = false;
		} else {
			SwingUtil.showErrorInfoDialog(this);
		}

		return result;
	}

	/**
	 * Ignores -1 so that navigation with no period shown is harmless. Row i is matched to table
	 * row i, which holds because printJSykctMainList added the rows in list order. All rows
	 * receive the same dates and code keys from the header controls.
	 */
	public void updateJSykctMainList(int index){
		if (index < 0) {
			return;
		}

		List<KihnCgtsResponse> jsykctList = getJSykctMainList().get(index);

		for (int i = 0; i < jsykctList.size(); i++) {
			jsykctList.get(i).getJsykct().getComp_id().setTeksttdy(getTeksttdy());
			jsykctList.get(i).getJsykct().setTekenddy(getTekenddy());
			jsykctList.get(i).getJsykct().getComp_id().setTnkrnkcd(getTankacdPanel().getTankacdComboBox().getSelectedCode().getComp_id().getCodeNo());
			jsykctList.get(i).getJsykct().getComp_id().setShikyukn(getShikyuknPanel().getShikkeknComboBox().getSelectedKubun().getValue());

			NumTextField kingaku = (NumTextField)getUnitPriceListTableModel().getValueAt(i, KINGAKU_ROW);
			// An empty amount field stores null instead of zero.
			if (!kingaku.getText().equals("")) {
				jsykctList.get(i).getJsykct().setKingaku(Integer.valueOf(kingaku.getText()));
			} else {
				jsykctList.get(i).getJsykct().setKingaku(null);
			}
		}
	}

	/**
	 * Builds one period from the service rows and the overtime rows in the same way as
	 * createAddNewList, but appends it to the list instead of replacing the list, then displays
	 * period 0.
	 */
	public void resetUpdateAddList(Date teksttdy){
		boolean result = false;

		List<JKkvalResponse> jmeiskList =
			kihnCgtsAppService.findJKkvalList(teksttdy);
		jmeiskList.addAll(getJikangaiList());

		List<KihnCgtsResponse> jsykctList = new ArrayList<KihnCgtsResponse>();
		for (int i = 0; i < jmeiskList.size(); i++) {
			KihnCgtsResponse response = new KihnCgtsResponse();
			response.setJsykct(new JSykct());
			response.getJsykct().setComp_id(new JSykctPK());
			response.getJsykct().getComp_id().setKeisancd(jmeiskList.get(i).getKsnkmkcd());
			response.getJsykct().getComp_id().setKskmsycd(jmeiskList.get(i).getKskmsycd());
			response.setKskmsnam(jmeiskList.get(i).getKskmsnam());
			if (jmeiskList.get(i).getSortNo() != null)
				response.setSortNo(jmeiskList.get(i).getSortNo());
			response.setAddFlg(true);
			jsykctList.add(response);
			result = true;
		}

		if (result) {
			getJSykctMainList().add(jsykctList);
			printJSykctMainList(0);
		}
	}

	/**
	 * Gives the period at index the header dates and codes. For index 1 or more, it also copies
	 * amounts from the table, which still shows the active period, into rows whose keisancd and
	 * kskmsycd both match. Rows with no match keep a null kingaku.
	 */
	public void updateJSykctMainListRirekiAdd(int index){
		if (index < 0) {
			return;
		}

		List<KihnCgtsResponse> jsykctList = getJSykctMainList().get(index);
		for (int i = 0; i < jsykctList.size(); i++) {
			jsykctList.get(i).getJsykct().getComp_id().setTeksttdy(getTeksttdy());
			jsykctList.get(i).getJsykct().setTekenddy(getTekenddy());
			jsykctList.get(i).getJsykct().getComp_id().setTnkrnkcd(getTankacdPanel().getTankacdComboBox().getSelectedCode().getComp_id().getCodeNo());
			jsykctList.get(i).getJsykct().getComp_id().setShikyukn(getShikyuknPanel().getShikkeknComboBox().getSelectedKubun().getValue());
			if (index >= 1) {
				List<KihnCgtsResponse> prejsykctList = getJSykctMainList().get(getJSykctMainListActiveIndex());
				for (int intRow = 0; intRow < prejsykctList.size(); intRow++) {
					if (prejsykctList.get(intRow).getJsykct().getComp_id().getKeisancd().equals(jsykctList.get(i).getJsykct().getComp_id().getKeisancd()) &&
							prejsykctList.get(intRow).getJsykct().getComp_id().getKskmsycd().equals(jsykctList.get(i).getJsykct().getComp_id().getKskmsycd())) {
						// intRow indexes the table because the active period's rows were drawn in
						// list order; for example, a new row keyed K1/S2 that matches active row 3
						// takes the amount from table row 3.
						NumTextField kingaku = (NumTextField)getUnitPriceListTableModel().getValueAt(intRow, KINGAKU_ROW);
						if (!kingaku.getText().equals("")) {
							jsykctList.get(i).getJsykct().setKingaku(Integer.valueOf(kingaku.getText()));
						} else {
							jsykctList.get(i).getJsykct().setKingaku(null);
						}
					}
				}
			}
		}
	}

	/**
	 * ADD_NEW leaves the buttons as they are, because setType has disabled history control in that
	 * mode.
	 */
	public void rirekiCtrl(){
		if (getOperationType().equals(OPERATION_TYPE.ADD_NEW))
			return;

		// With no periods, only creating a history period is possible.
		if (getJSykctMainList().size() == 0) {
			getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
			getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
			getRirekiCtrlButton().getRcd().setEnableNextButton(false);
			getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
			getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
		} else {
			// Previous needs an earlier period. Next is off and Delete is on only at the last
			// period. For example, with 3 periods and active index 2, Previous and Delete are on
			// and Next is off.
			if (getJSykctMainListActiveIndex() > 0) {
				getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
			} else {
				getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
			}
			if (getJSykctMainListActiveIndex() == getJSykctMainList().size() - 1) {
				getRirekiCtrlButton().getRcd().setEnableNextButton(false);
				getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
			} else {
				getRirekiCtrlButton().getRcd().setEnableNextButton(true);
				getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
			}

			// Current is disabled when no period contains today or when that period is already
			// shown. Create is disabled while an added period is pending, and also when periods
			// exist but none is displayed.
			int currentIndex = getJSykctMainListCurrentIndex();

			getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
			if (currentIndex < 0 || getJSykctMainListCurrentIndex() == getJSykctMainListActiveIndex()) {
				getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
			}
			getRirekiCtrlButton().getRcd().setEnableCreateButton(!isAddRirekiFlg());
			if ((getJSykctMainListActiveIndex() == -1) && (getJSykctMainList().size() > 0)) {
				getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
			}
		}
	}

	/***********************
	 * 履歴コントロール操作
	 ***********************/

	public void createRireki(){
		// Stays -1 when there are no periods, so nothing is copied and no question is asked.
		int isCopy = -1;

		if (getJSykctMainList().size() > 0){
			int intReturn = JOptionPane.showConfirmDialog(
					getRirekiCtrlButton().getRcd(),
					MessageManager.getMessage(getLocale(), "rireki.add.dialog.message"),
					MessageManager.getMessage(getLocale(), "rireki.add.dialog.title"),
					JOptionPane.YES_NO_OPTION);
			// Closing the question dialog cancels the creation. Yes later copies matching amounts
			// from the shown period, and No leaves the new rows blank.
			if(intReturn == JOptionPane.CLOSED_OPTION) {
				return;
			}

			isCopy = intReturn;
		}

		List<KihnCgtsResponse> jsykctNewList = new ArrayList<KihnCgtsResponse>();
		List<JKkvalResponse> jkvalList = new ArrayList<JKkvalResponse>();
		// Service rows are fetched only when the displayed start label has a date; otherwise the
		// new period holds only the overtime rows.
		if (teksttdyResultLabel.getDate() != null) {
			jkvalList = kihnCgtsAppService.findJKkvalList(teksttdyResultLabel.getDate());
		}
		jkvalList.addAll(getJikangaiList());

		for (int i = 0; i < jkvalList.size(); i++) {
			KihnCgtsResponse response = new KihnCgtsResponse();
			response.setJsykct(new JSykct());
			response.getJsykct().setComp_id(new JSykctPK());
			response.getJsykct().getComp_id().setKeisancd(jkvalList.get(i).getKsnkmkcd());
			response.getJsykct().getComp_id().setKskmsycd(jkvalList.get(i).getKskmsycd());
			response.setKskmsnam(jkvalList.get(i).getKskmsnam());
			if (jkvalList.get(i).getSortNo() != null)
				response.setSortNo(jkvalList.get(i).getSortNo());
			response.setAddFlg(true);
			jsykctNewList.add(response);
		}

		// The new period is appended first and the active period saved second; both happen while
		// the table still shows the active period, because updateJSykctMainList and the copy step
		// below both read amounts from it.
		getJSykctMainList().add(jsykctNewList);
		updateJSykctMainList(getJSykctMainListActiveIndex());

		if (isCopy == JOptionPane.YES_OPTION) {
			updateJSykctMainListRirekiAdd(getJSykctMainList().size() - 1);
		}

		// The start-date field is cleared and the flag set before printing, so the last period
		// opens as UPDATE_ADD with an empty start date that verify will require.
		getTeksttdyTextField().clear();
		setAddRirekiFlg(true);

		printJSykctMainList(getJSykctMainList().size() - 1);
		getRirekiCtrlButton().closeRirekiCtrlDialog();
	}

	/**
	 * Does nothing unless the user answers Yes.
	 */
	public void deleteRireki(){
		if (JOptionPane.showConfirmDialog(
				getRirekiCtrlButton().getRcd(),
				MessageManager.getMessage(getLocale(), "rireki.del.dialog.message"),
				MessageManager.getMessage(getLocale(), "rireki.del.dialog.title"),
				JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return;
		}

		// Deleting the pending added period only clears the flag; its rows were never loaded, so
		// nothing goes to the delete list.
		if (isAddRirekiFlg() == true && getJSykctMainListActiveIndex() == (getJSykctMainList().size() - 1)) {
			setAddRirekiFlg(false);
		}
		else {
			// 削除対象の項目を削除リストに保持
			for (KihnCgtsResponse response : getJSykctMainList().get(getJSykctMainListActiveIndex())) {
				if (response.isAddFlg() == false)
					getJSykctDeleteList().add(response);
			}
			if (getJSykctMainListActiveIndex() > 0) {
				List<KihnCgtsResponse> jkeiprList = getJSykctMainList().get(getJSykctMainListActiveIndex() - 1);
				for (int i = 0; i < jkeiprList.size(); i++) {
					jkeiprList.get(i).getJsykct().setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
				}
			}
		}

		// Shows the period before the removed one; removing index 0 gives -1 and switches to NONE.
		// For example, with 3 periods and active index 2, period 1 is shown afterwards.
		getJSykctMainList().remove(getJSykctMainListActiveIndex());
		printJSykctMainList(getJSykctMainListActiveIndex() - 1);
	}

	/**
	 * Each navigation callback saves the active period's table edits first, because
	 * printJSykctMainList discards the table rows.
	 */
	public void getPreviousRireki(){
		updateJSykctMainList(getJSykctMainListActiveIndex());
		printJSykctMainList(getJSykctMainListActiveIndex() - 1);
	}

	/**
	 * If no period contains today the index is -1 and the dialog switches to NONE, although
	 * rirekiCtrl disables Current in that case.
	 */
	public void getCurrentRireki(){
		updateJSykctMainList(getJSykctMainListActiveIndex());
		printJSykctMainList(getJSykctMainListCurrentIndex());
	}

	public void getNextRireki(){
		updateJSykctMainList(getJSykctMainListActiveIndex());
		printJSykctMainList(getJSykctMainListActiveIndex() + 1);
	}

	/**
	 * Returns the first period whose first row has both dates set and contains today's date, or -1
	 * when no period qualifies or the list is empty.
	 */
	public int getJSykctMainListCurrentIndex(){
		int index = 0;
		boolean find = false;

		for (index = 0; index < getJSykctMainList().size(); index++) {
			// Enables the Current button on every pass; rirekiCtrl sets the final state after
			// calling this method.
			getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);

			List<KihnCgtsResponse> jsykctList = getJSykctMainList().get(index);
			if (jsykctList.size() > 0) {
				if (jsykctList.get(0).getJsykct().getComp_id().getTeksttdy() != null &&
					jsykctList.get(0).getJsykct().getTekenddy() != null) {
					// Comparing after start minus one day and before end plus one day includes
					// both end days. For example, with a start on the 1st and an end on the 31st,
					// a date on the 31st is inside.
					if (JKDateUtil.getThisDate().after(
							DateUtil.getChangedDate(jsykctList.get(0).getJsykct().getComp_id().getTeksttdy(), -1))) {
						if (JKDateUtil.getThisDate().before(
								DateUtil.getChangedDate(jsykctList.get(0).getJsykct().getTekenddy(), 1))) {
							find = true;
							break;
						}
					}
				}
			}
		}

		if (find == false) {
			index = -1;
		}

		return index;
	}

    /**
     * Lets outside code add more components to the input-checked set used by this dialog.
     */
    public void addInputCheckedComps(JComponent component) {
		inputCheckedComps.add(component);
	}

	/**
	 * Registers this dialog as the button's callback target and starts disabled, so history
	 * controls stay off until setType enables them for non-ADD_NEW types.
	 */
	public RirekiCtrlButton getRirekiCtrlButton() {
		if (rirekiCtrlButton == null) {
			rirekiCtrlButton = new RirekiCtrlButton();
			rirekiCtrlButton.setBounds(new Rectangle(458, 35, 21, 20));
			rirekiCtrlButton.setRc(this);
			rirekiCtrlButton.setEnabled(false);
		}
		return rirekiCtrlButton;
	}
}
