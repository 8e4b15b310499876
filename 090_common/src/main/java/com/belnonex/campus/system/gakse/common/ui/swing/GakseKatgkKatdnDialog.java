/*
 * Displays, read-only, the details of the group record (Katdn) attached to a Katgk: its name,
 * classification, campus, founding year and founding semester. The constructor builds the window
 * through lazily created getters and then calls mappingFromResponse, which clears every value
 * label and fills it again from the Katdn. The content panel uses fixed positions: captions sit at
 * x 9 and values at x 156, in rows 27 pixels apart. A fixed split pane stacks that panel above a
 * message panel, which is registered as the dialog's message viewer. The only action is the close
 * button, which disposes the dialog.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.Katgk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinDialog;
import com.belnonex.campus.system.gakse.common.util.SeasonUtil;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 課外団体情報参照ダイアログ
 *
 */
public class GakseKatgkKatdnDialog extends AbstractKojinDialog
		implements
		StateClearable,
		ResponseMapper {

	private static final long serialVersionUID = -2166179296750066357L;
	private CPanel baseContentPane;
	private JSplitPane bodySplitPane;
	private CPanel katdnContentPanel;
	private CItemLabel katnamItemLabel;
	private CLabel katnamLabel;
	private CItemLabel katbuncdItemLabel;
	private CLabel katbuncdLabel;
	private CItemLabel campuscdItemLabel;
	private CLabel campuscdLabel;
	private CItemLabel soritnenItemLabel;
	private CLabel soritnenLabel;
	private CLabel yearLabel;
	private CLabel soritsmkLabel;
	private CButton closeButton;
	private MessagePanel messagePanel;

	/**
	 * コンストラクタ
	 * @param katgk 課外活動情報
	 * @param owner フレーム
	 */
	public GakseKatgkKatdnDialog(Katgk katgk, Frame owner) {
		super(owner);
		// Builds the window and its component tree before any values are written.
		// mappingFromResponse then only has to set label text.
		initialize();
		mappingFromResponse(katgk);
	}

	/**
	 * 初期化処理
	 *
	 */
	protected void initialize() {
		this.setSize(new Dimension(506, 261));
		this.setResizable(false);
		this.setPreferredSize(new Dimension(7, 26));
		this.setMinimumSize(new Dimension(7, 26));
		// Closing from the title bar disposes the window, just as the close button does.
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		this.setTitle(MessageManager.getMessage(this.getLocale(),
				"gksegksu.title.katdninfo"));

		this.setContentPane(this.getBaseContentPane());
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
			}
		});
	}

	/**
	 * ベースパネルを取得します。
	 * @return パネル
	 */
	protected CPanel getBaseContentPane() {
		// Each getter creates its component once and returns the same instance afterwards. clear
		// and mappingFromResponse depend on this, because they reach the displayed labels through
		// these getters.
		if (this.baseContentPane == null) {
			this.baseContentPane = new CPanel();
			this.baseContentPane.add(this.getBodySplitPane(), null);
		}
		return this.baseContentPane;
	}

	/**
	 * メインコンテンツのベースとなる分割コンポーネントを取得します。
	 * @return 分割コンポーネント
	 */
	protected JSplitPane getBodySplitPane() {
		if (this.bodySplitPane == null) {
			this.bodySplitPane = new JSplitPane();
			this.bodySplitPane.setDividerSize(4);
			// With a 231-pixel pane and a 4-pixel divider, the content panel gets the top 157
			// pixels and the message panel gets the remaining 70.
			this.bodySplitPane.setDividerLocation(157);
			this.bodySplitPane.setSize(new Dimension(502, 231));
			// A disabled split pane keeps the user from dragging the divider, so the fixed layout
			// stays intact.
			this.bodySplitPane.setEnabled(false);
			this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			this.bodySplitPane.setTopComponent(this.getKatdnContentPanel());
			this.bodySplitPane.setBottomComponent(this.getMessagePanel());
		}
		return this.bodySplitPane;
	}

	/**
	 * 課外団体情報内容を取得します。
	 * @return パネル
	 */
	protected CPanel getKatdnContentPanel() {
		if (this.katdnContentPanel == null) {
			this.katdnContentPanel = new CPanel();
			this.katdnContentPanel.add(this.getKatnamItemLabel(), null);
			this.katdnContentPanel.add(this.getKatnamLabel(), null);
			this.katdnContentPanel.add(this.getKatbuncdItemLabel(), null);
			this.katdnContentPanel.add(this.getKatbuncdLabel(), null);
			this.katdnContentPanel.add(this.getCampuscdItemLabel(), null);
			this.katdnContentPanel.add(this.getCampuscdLabel(), null);
			this.katdnContentPanel.add(this.getSoritnenItemLabel(), null);
			this.katdnContentPanel.add(this.getSoritnenLabel(), null);
			this.katdnContentPanel.add(this.getYearLabel(), null);
			this.katdnContentPanel.add(this.getSoritsmkLabel(), null);
			this.katdnContentPanel.add(this.getCloseButton(), null);
		}
		return this.katdnContentPanel;
	}

	/**
	 * 課外団体名ラベルを取得します。
	 * @return アイテムラベル
	 */
	protected CItemLabel getKatnamItemLabel() {
		if (this.katnamItemLabel == null) {
			this.katnamItemLabel = new CItemLabel();
			// Caption rows start at y 9 and step by 27 (9, 36, 63, 90). Each value label shares
			// the y of its caption.
			this.katnamItemLabel.setLocation(new Point(9, 9));
			this.katnamItemLabel.setSize(new Dimension(141, 21));
			this.katnamItemLabel.setMessage("gksegksu.ilabel.katnam");
		}
		return this.katnamItemLabel;
	}

	/**
	 * 課外団体名フィールドを取得します。
	 * @return ラベル
	 */
	protected CLabel getKatnamLabel() {
		if (this.katnamLabel == null) {
			this.katnamLabel = new CLabel();
			this.katnamLabel.setLocation(new Point(156, 9));
			this.katnamLabel.setSize(new Dimension(300, 21));
			this.katnamLabel.setText("");
		}
		return this.katnamLabel;
	}

	/**
	 * 課外団体分類ラベルを取得します。
	 * @return アイテムラベル
	 */
	protected CItemLabel getKatbuncdItemLabel() {
		if (this.katbuncdItemLabel == null) {
			this.katbuncdItemLabel = new CItemLabel();
			this.katbuncdItemLabel.setLocation(new Point(9, 36));
			this.katbuncdItemLabel.setSize(new Dimension(141, 21));
			this.katbuncdItemLabel.setMessage("gksegksu.ilabel.katbuncd");
		}
		return this.katbuncdItemLabel;
	}

	/**
	 * 課外団体分類フィールドを取得します。
	 * @return ラベル
	 */
	protected CLabel getKatbuncdLabel() {
		if (this.katbuncdLabel == null) {
			this.katbuncdLabel = new CLabel();
			this.katbuncdLabel.setLocation(new Point(156, 36));
			this.katbuncdLabel.setSize(new Dimension(300, 21));
			this.katbuncdLabel.setText("");
		}
		return this.katbuncdLabel;
	}

	/**
	 * キャンパスコードラベルを取得します。
	 * @return アイテムラベル
	 */
	protected CItemLabel getCampuscdItemLabel() {
		if (this.campuscdItemLabel == null) {
			this.campuscdItemLabel = new CItemLabel();
			this.campuscdItemLabel.setLocation(new Point(9, 63));
			this.campuscdItemLabel.setSize(new Dimension(141, 21));
			this.campuscdItemLabel.setMessage("gksegksu.ilabel.campuscd");
		}
		return this.campuscdItemLabel;
	}

	/**
	 * キャンパスコードフィールドを取得します。
	 * @return ラベル
	 */
	protected CLabel getCampuscdLabel() {
		if (this.campuscdLabel == null) {
			this.campuscdLabel = new CLabel();
			this.campuscdLabel.setLocation(new Point(156, 63));
			this.campuscdLabel.setSize(new Dimension(300, 21));
			this.campuscdLabel.setText("");
		}
		return this.campuscdLabel;
	}

	/**
	 * 創立年度ラベルを取得します。
	 * @return アイテムラベル
	 */
	protected CItemLabel getSoritnenItemLabel() {
		if (this.soritnenItemLabel == null) {
			this.soritnenItemLabel = new CItemLabel();
			this.soritnenItemLabel.setLocation(new Point(9, 90));
			this.soritnenItemLabel.setSize(new Dimension(141, 21));
			this.soritnenItemLabel.setMessage("gksegksu.ilabel.soritnen");
		}
		return this.soritnenItemLabel;
	}

	/**
	 * 創立年度フィールドを取得します。
	 * @return ラベル
	 */
	protected CLabel getSoritnenLabel() {
		if (this.soritnenLabel == null) {
			this.soritnenLabel = new CLabel();
			this.soritnenLabel.setLocation(new Point(156, 90));
			// Founding year, the year unit label (x 187) and the semester name (x 224) share the
			// row at y 90, so this label is kept narrow at 28 pixels.
			this.soritnenLabel.setSize(new Dimension(28, 21));
			this.soritnenLabel.setText("");
		}
		return this.soritnenLabel;
	}

	/**
	 * 「年度」ラベルを取得します。
	 * @return ラベル
	 */
	protected CLabel getYearLabel() {
		if (this.yearLabel == null) {
			this.yearLabel = new CLabel();
			this.yearLabel.setLocation(new Point(187, 90));
			this.yearLabel.setSize(new Dimension(37, 21));
			this.yearLabel.setMessage("label.nendo");
		}
		return this.yearLabel;
	}

	/**
	 * 創立学期フィールドを取得します。
	 * @return ラベル
	 */
	protected CLabel getSoritsmkLabel() {
		if (this.soritsmkLabel == null) {
			this.soritsmkLabel = new CLabel();
			this.soritsmkLabel.setLocation(new Point(224, 90));
			this.soritsmkLabel.setSize(new Dimension(24, 21));
			this.soritsmkLabel.setText("");
			// Visibility is decided once, when the label is created. A later change in what
			// SeasonUtil reports does not affect a dialog that already exists.
			if (SeasonUtil.getInstance().isSemester()) {
				soritsmkLabel.setVisible(true);
			} else {
				soritsmkLabel.setVisible(false);
			}
		}
		return this.soritsmkLabel;
	}


	/**
	 * 「閉じる」ボタンを取得します。
	 * @return ボタン
	 */
	protected CButton getCloseButton() {
		if (this.closeButton == null) {
			this.closeButton = new CButton();
			this.closeButton.setLocation(new Point(10, 126));
			this.closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			this.closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Nothing is written back because the dialog only displays data, so closing is
					// a plain dispose.
					GakseKatgkKatdnDialog.this.dispose();
				}
			});
		}
		return this.closeButton;
	}

	/**
	 * メッセージパネルを取得します。
	 * @return パネル
	 */
	protected MessagePanel getMessagePanel() {
		if (this.messagePanel == null) {
			this.messagePanel = new MessagePanel();
			// Registering the panel as the message viewer makes messages issued by this dialog
			// appear in the bottom half of the split pane.
			this.setMessageViewer(this.messagePanel);
		}
		return this.messagePanel;
	}

	/**
	 * 画面をクリアします。
	 */
	public void clear() {
		// Only the text values are reset. The visibility of the year unit label is left as it is,
		// and mappingFromResponse sets it again afterwards.
		this.getKatnamLabel().setText("");
		this.getKatbuncdLabel().setText("");
		this.getCampuscdLabel().setText("");
		this.getSoritnenLabel().setText("");
		this.getSoritsmkLabel().setText("");
	}

	/**
	 * 画面への割り当て処理を行います。
	 * @param response 課外活動情報
	 * @return 引数で渡されたオブジェクト
	 * @throws IllegalArgumentException
	 */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// Clearing first ensures that a field which is null in the new record shows blank rather
		// than a value left over from an earlier mapping.
		this.clear();
		// Null or any object other than a Katgk is returned unchanged and leaves every value
		// blank. This path does not change the year unit label's visibility.
		if (!(response instanceof Katgk)) {
			return response;
		}

		Katdn katdn = ((Katgk)response).getKatdn();

		if (katdn != null) {
			this.getKatnamLabel().setText(katdn.getKatnamR());
			// The stored classification code is shown as its display name, looked up in the
			// group-classification code category.
			this.getKatbuncdLabel().setText(
					CodeUtil.getCodnamR(KubunGakse.CODE_KAGAIDANTAIBUN,
							katdn.getKatbuncd()));
			this.getCampuscdLabel().setText(
					CodeUtil.getCodnamR(KubunCommon.CODE_CAMPUS,
							katdn.getCampuscd()));
			// A null founding year leaves the label blank.
			if (katdn.getSoritnen() != null) {
				this.getSoritnenLabel().setText(
						katdn.getSoritnen().toString());
			}
			if (katdn.getSoritsmk() != null) {
				// The semester code is converted to a name through the SEMESTER category. The text
				// is set even when the label is hidden because the system is not in semester mode.
				this.getSoritsmkLabel().setText(
						KubunCommonCategory.SEMESTER.getKubun(
								katdn.getSoritsmk()).getName());
			}
		}
		// The unit label is shown only when there is a year before it. For example, a founding
		// year of 2005 shows "2005" followed by the unit. A null year, or a null Katdn, hides the
		// unit so it does not stand alone.
		changeVisibleYearLabel(katdn != null ? katdn.getSoritnen() : null);
		return response;
	}

	/**
	 * 「年度」ラベルの表示切替えを行います
	 * @param soritnen 創立年度
	 */
	protected void changeVisibleYearLabel(Integer soritnen) {
		this.getYearLabel().setVisible(soritnen != null);
	}
}
