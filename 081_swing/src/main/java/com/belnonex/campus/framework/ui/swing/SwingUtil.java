/*
 * Static helpers for Swing screens: copying values between components and request or response
 * objects, checking and clearing component state, standard dialogs, focus, table sizing and CSV
 * export, clipboard menu items, and running a task under a wait cursor. Mapping and state
 * operations share one pattern: a ComponentsTreeMapper is built around a ComponentMapper whose
 * accept test picks the components that take part and whose mapping step passes a value through
 * each picked component. collect reuses that pattern with an ArrayList as the passed value, so
 * verifyStates, checkChangedStates and clearState first gather the matching components and then
 * act on them in that order. Dialog helpers read their text through MessageManager keys, and the
 * two error dialogs also post a message to the nearest message viewer found up the parent chain.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CFileFilter;
import com.belnonex.campus.framework.util.CSVWriter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FocusTraversalPolicy;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.JTextComponent;

/**
 * 画面（Swing）処理のユーティリティクラスです。
 * <p>
 * コンポーネントとリクエスト・レスポンスのマッピング、入力チェック、状態クリア、標準ダイアログの表示などを行います。<br>
 * コンポーネントツリーに対する処理は、対象のインターフェースを実装したコンポーネントに委譲し、
 * 実装していないコンテナの場合は子コンポーネントを辿ります（{@link ComponentsTreeMapper}）。
 * </p>
 */
public final class SwingUtil {

    /** リクエストへのマッピング */
    private static final ComponentsTreeMapper REQUEST_MAPPER = new ComponentsTreeMapper(new ComponentMapper() {
        // Picks only components that implement RequestMapper; the anonymous mapper holds no
        // fields, so one static instance serves every call.
        public boolean accept(Component component) {
            return component instanceof RequestMapper;
        }

        public <T> T mapping(T request, Component component) {
            // Returns whatever mappingToRequest gives back rather than the argument itself, so the
            // result may be a different object from the request passed in.
            return ((RequestMapper) component).mappingToRequest(request);
        }
    });

    /** レスポンスからのマッピング */
    private static final ComponentsTreeMapper RESPONSE_MAPPER = new ComponentsTreeMapper(new ComponentMapper() {
        // Mirror of the request mapper: picks only ResponseMapper components and keeps no state,
        // so it is shared across calls.
        public boolean accept(Component component) {
            return component instanceof ResponseMapper;
        }

        public <T> T mapping(T response, Component component) {
            // The step's return value is the object returned by mappingFromResponse, not
            // necessarily the response argument.
            return ((ResponseMapper) component).mappingFromResponse(response);
        }
    });

    /**
     * インスタンス生成の必要はない。
     */
    private SwingUtil() {
    }

    /**
     * コンポーネントの値をリクエストへマッピングします。
     *
     * @param request リクエスト
     * @param components 対象コンポーネント
     * @return マッピング後のリクエスト
     * @throws IllegalArgumentException リクエストまたはコンポーネントがnullの場合
     * @see RequestMapper
     */
    public static <T> T mappingComponentsToRequest(T request, Component... components) throws IllegalArgumentException {
        // Uses the shared static request mapper, so no mapper is allocated per call.
        return REQUEST_MAPPER.mappingComponents(request, components);
    }

    /**
     * コンポーネントの値をリクエストへマッピングします。
     *
     * @param request リクエスト
     * @param component 対象コンポーネント
     * @return マッピング後のリクエスト
     * @throws IllegalArgumentException リクエストまたはコンポーネントがnullの場合
     */
    public static <T> T mappingComponentToRequest(T request, Component component) throws IllegalArgumentException {
        return REQUEST_MAPPER.mappingComponent(request, component);
    }

    /**
     * レスポンスの値をコンポーネントへマッピングします。
     *
     * @param response レスポンス
     * @param components 対象コンポーネント
     * @return マッピング後のレスポンス
     * @throws IllegalArgumentException レスポンスまたはコンポーネントがnullの場合
     * @see ResponseMapper
     */
    public static <T> T mappingComponentsFromResponse(T response, Component... components)
            throws IllegalArgumentException {
        return RESPONSE_MAPPER.mappingComponents(response, components);
    }

    /**
     * レスポンスの値をコンポーネントへマッピングします。
     *
     * @param response レスポンス
     * @param component 対象コンポーネント
     * @return マッピング後のレスポンス
     * @throws IllegalArgumentException レスポンスまたはコンポーネントがnullの場合
     */
    public static <T> T mappingComponentFromResponse(T response, Component component) throws IllegalArgumentException {
        return RESPONSE_MAPPER.mappingComponent(response, component);
    }

    /**
     * コンポーネントの入力チェックを行います。<br>
     * 全ての{@link StateVerifiable}をチェックし、エラーのメッセージはすべてメッセージビューへ追加されます。
     *
     * @param messageViewer メッセージビュー
     * @param components 対象コンポーネント
     * @return 全てのチェックが正常の場合true
     */
    public static boolean verifyStates(MessageViewer messageViewer, Component... components) {
        // Starts true, so an empty component list, or one with no StateVerifiable inside, counts
        // as passing.
        boolean result = true;
        for (StateVerifiable verifiable : collect(StateVerifiable.class, components)) {
            // Non-short-circuit &= makes every verifier run and add its messages even after an
            // earlier one fails; with && the later checks would be skipped and their errors never
            // shown. E.g. results true, false, true give false, with all three verify calls made.
            result &= verifiable.verify(messageViewer);
        }
        return result;
    }

    /**
     * コンポーネントの状態変更を判定します。
     *
     * @param components 対象コンポーネント
     * @return いずれかの{@link StateChangeChecker}が変更ありの場合true
     */
    public static boolean checkChangedStates(Component... components) {
        // Stops at the first checker that reports a change, so the remaining checkers are not
        // asked; with no checkers found the answer is false.
        for (StateChangeChecker checker : collect(StateChangeChecker.class, components)) {
            if (checker.isChanged()) {
                return true;
            }
        }
        return false;
    }

    /**
     * コンポーネントの状態をクリアします。
     *
     * @param components 対象コンポーネント
     * @see StateClearable
     */
    public static void clearState(Component... components) {
        // Clears in the order the components were collected.
        for (StateClearable clearable : collect(StateClearable.class, components)) {
            clearable.clear();
        }
    }

    /**
     * 指定の型のコンポーネントをコンポーネントツリーから集めます。指定の型のコンポーネントの子は辿りません。
     */
    @SuppressWarnings("unchecked")
    private static <S> List<S> collect(final Class<S> type, Component... components) {
        // A fresh mapper is built per call because the accept test closes over the requested type;
        // the value passed through the walk is a new ArrayList that each accepted component is
        // appended to.
        return new ComponentsTreeMapper(new ComponentMapper() {
            public boolean accept(Component component) {
                return type.isInstance(component);
            }

            // The cast is unchecked because mapping is generic in T, but the only value passed in
            // is the ArrayList<S> created below; type.cast cannot fail because accept already
            // checked isInstance.
            public <T> T mapping(T list, Component component) {
                ((List<S>) list).add(type.cast(component));
                return list;
            }
        }).mappingComponents(new ArrayList<S>(), components);
    }

    /**
     * コンポーネント（子孫を含む）のうち、入力必須に設定されているものをすべて取得します。
     *
     * @param component 対象コンポーネント
     * @return 入力必須のコンポーネント
     * @see InputRequiredComponent
     */
    public static JComponent[] getAllInputRepuiredComponent(Component component) {
        // Collects depth-first with a parent before its children, so the array follows the
        // component tree; an empty array comes back when nothing is required.
        List<JComponent> list = new ArrayList<JComponent>();
        addInputRequiredComponents(list, component);
        return list.toArray(new JComponent[list.size()]);
    }

    private static void addInputRequiredComponents(List<JComponent> list, Component component) {
        // A component is listed only if it is a JComponent, implements InputRequiredComponent and
        // currently reports isInputRequired true.
        if (component instanceof JComponent && component instanceof InputRequiredComponent
                && ((InputRequiredComponent) component).isInputRequired()) {
            list.add((JComponent) component);
        }
        // Recursion goes into every Container, matched ones included, so required fields nested
        // inside a required component are found too.
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                addInputRequiredComponents(list, child);
            }
        }
    }

    /**
     * 入力エラーのダイアログを表示します。
     *
     * @param parent 親コンポーネント
     */
    public static void showErrorInfoDialog(Component parent) {
        // showMessageDialog is modal, so this call blocks until the user closes the dialog.
        JOptionPane.showMessageDialog(parent, MessageManager.getMessage("dialog.msg.inputError"),
                MessageManager.getMessage("dialog.title.inputError"), JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 入力警告のダイアログを表示します。
     *
     * @param parent 親コンポーネント
     */
    public static void showWarnInfoDialog(Component parent) {
        JOptionPane.showMessageDialog(parent, MessageManager.getMessage("dialog.msg.inputWarn"),
                MessageManager.getMessage("dialog.title.inputWarn"), JOptionPane.WARNING_MESSAGE);
    }

    /**
     * 検索結果が0件であることを示すダイアログを表示します。
     *
     * @param parent 親コンポーネント
     */
    public static void showNoSearchResultDialog(Component parent) {
        // Pairs the no-result text with the input-error title key.
        JOptionPane.showMessageDialog(parent, MessageManager.getMessage("dialog.msg.noresult"),
                MessageManager.getMessage("dialog.title.inputError"), JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 排他エラー（他で更新済み）のメッセージを親コンポーネントのメッセージビューへ追加し、エラーダイアログを表示します。
     *
     * @param parent 親コンポーネント
     */
    public static void showExclusiveErrorDialog(Component parent) {
        // The message is added before the modal dialog opens, so it is already in the viewer while
        // the dialog blocks; when no viewer is found, MessageViewer.NULL is passed instead.
        MessageUtil.addErrorMessage(getMessageViewer(parent), parent, "dialog.msg.exclusiveError");
        showErrorInfoDialog(parent);
    }

    /**
     * 対象データが存在しないメッセージを親コンポーネントのメッセージビューへ追加し、エラーダイアログを表示します。
     *
     * @param parent 親コンポーネント
     */
    public static void showNotExistErrorDialog(Component parent) {
        // Same order as the exclusive-error case: post the message first, then show the blocking
        // dialog.
        MessageUtil.addErrorMessage(getMessageViewer(parent), parent, "dialog.msg.notExistError");
        showErrorInfoDialog(parent);
    }

    /**
     * コンポーネント自身またはその親で最初に見つかった{@link MessageViewerSettable}のメッセージビューを返します。
     */
    private static MessageViewer getMessageViewer(Component component) {
        // Walks from the component itself up through getParent, so the component's own viewer wins
        // over an ancestor's; a MessageViewerSettable whose viewer is null is passed over instead
        // of ending the search.
        for (Component comp = component; comp != null; comp = comp.getParent()) {
            if (comp instanceof MessageViewerSettable && ((MessageViewerSettable) comp).getMessageViewer() != null) {
                return ((MessageViewerSettable) comp).getMessageViewer();
            }
        }
        // Falls back to MessageViewer.NULL so callers never receive null.
        return MessageViewer.NULL;
    }

    /**
     * コンポーネントの有効・無効を設定します。
     *
     * @param enabled 有効の場合true
     * @param components 対象コンポーネント
     */
    public static void setEnabledToComponents(boolean enabled, Component... components) {
        // Only the given components change, not their children; a null element throws
        // NullPointerException.
        for (Component component : components) {
            component.setEnabled(enabled);
        }
    }

    /**
     * コンポーネントとその子孫の有効・無効を、ラベルを除いて設定します。
     *
     * @param enabled 有効の場合true
     * @param components 対象コンポーネント
     */
    public static void setEnabledToComponentsExceptedLabel(boolean enabled, Component... components) {
        for (Component component : components) {
            // A label is skipped together with everything inside it, since the recursion below is
            // never reached for it.
            if (component instanceof JLabel) {
                continue;
            }
            // The container itself is set before its children are visited.
            component.setEnabled(enabled);
            if (component instanceof Container) {
                setEnabledToComponentsExceptedLabel(enabled, ((Container) component).getComponents());
            }
        }
    }

    /**
     * コンポーネントの表示・非表示を設定します。
     *
     * @param visible 表示の場合true
     * @param components 対象コンポーネント
     */
    public static void setVisibleToComponents(boolean visible, Component... components) {
        // Only the given components change; their children keep their own visibility flags.
        for (Component component : components) {
            component.setVisible(visible);
        }
    }

    /**
     * コンテナ内でフォーカスを受け付ける最初のコンポーネントにフォーカスを移します。
     *
     * @param container コンテナ
     */
    public static void focusFirstComponent(Container container) {
        // A new policy object is made for each call; it returns null when the container holds
        // nothing that can take focus, which the check below handles.
        Component first = getTraversalPolicy().getFirstComponent(container);
        if (first != null) {
            first.requestFocusInWindow();
        }
    }

    /**
     * フレームワーク標準のフォーカストラバーサルポリシーを返します。
     *
     * @return フォーカストラバーサルポリシー
     * @see LimitedComponentFocusTraversalPolicy
     */
    public static FocusTraversalPolicy getTraversalPolicy() {
        // Returns a new instance each time, so policies are never shared between containers.
        return new LimitedComponentFocusTraversalPolicy();
    }

    /**
     * 指定の順序でフォーカスを移すフォーカストラバーサルポリシーを返します。
     *
     * @param components フォーカス順のコンポーネント
     * @return フォーカストラバーサルポリシー
     * @see ComponentOrderFocusTraversalPolicy
     */
    public static FocusTraversalPolicy getTraversalPolicy(Component... components) {
        return new ComponentOrderFocusTraversalPolicy(components);
    }

    /**
     * コンポーネントを含むフレームを取得します。
     *
     * @param component コンポーネント
     * @return フレーム（存在しない場合null）
     */
    public static JFrame getParentFrame(Component component) {
        // Starts with the component itself, so passing a JFrame returns that frame; null is
        // returned when no JFrame is found up the chain.
        for (Component parent = component; parent != null; parent = parent.getParent()) {
            if (parent instanceof JFrame) {
                return (JFrame) parent;
            }
        }
        return null;
    }

    /**
     * 指定のクラスの親コンテナを取得します。
     *
     * @param clazz 親コンテナのクラス
     * @param component コンポーネント
     * @return 親コンテナ（存在しない場合null）
     */
    public static <T> T getParent(Class<T> clazz, Component component) {
        // Unlike getParentFrame, SwingUtilities.getAncestorOfClass starts at the component's
        // parent, so the component itself is never returned; clazz.cast passes its null for no
        // match through unchanged.
        return clazz.cast(SwingUtilities.getAncestorOfClass(clazz, component));
    }

    /**
     * マウスイベントが左ボタンのダブルクリックかを判定します。
     *
     * @param e マウスイベント
     * @return ダブルクリックの場合true
     */
    public static boolean doubleClicked(MouseEvent e) {
        // The count must be exactly 2: the third click of a quick triple click reports 3 and is
        // not a double click, and a right-button double click is also false.
        return SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2;
    }

    /**
     * テーブルの各列の推奨幅を、ヘッダーと全セルの表示幅の最大に合わせます。
     *
     * @param table テーブル
     */
    public static void adjustColumnPreferredWidths(JTable table) {
        // Column indexes are view positions, matching both getColumnModel().getColumn and the
        // table's renderer lookups.
        for (int col = 0; col < table.getColumnCount(); col++) {
            TableColumn column = table.getColumnModel().getColumn(col);
            int width = 0;
            TableCellRenderer headerRenderer = column.getHeaderRenderer();
            // Falls back to the header's default renderer only when the column has none; a table
            // with no header and no column renderer starts each column at width 0.
            if (headerRenderer == null && table.getTableHeader() != null) {
                headerRenderer = table.getTableHeader().getDefaultRenderer();
            }
            if (headerRenderer != null) {
                // Row -1 is the index passed for header cells.
                width = headerRenderer.getTableCellRendererComponent(table, column.getHeaderValue(), false, false,
                        -1, col).getPreferredSize().width;
            }
            // Every row is rendered once per column, so the cost grows with rows times columns.
            for (int row = 0; row < table.getRowCount(); row++) {
                // prepareRenderer is used instead of a bare renderer call so the component holds
                // the cell's actual value and table settings before it is measured.
                Component comp = table.prepareRenderer(table.getCellRenderer(row, col), row, col);
                width = Math.max(width, comp.getPreferredSize().width);
            }
            // Adds the intercell gap to the widest value; e.g. a 60-pixel header and cells of 45
            // and 80 pixels with a spacing of 1 give 81.
            column.setPreferredWidth(width + table.getIntercellSpacing().width);
        }
    }

    /**
     * 待機カーソルを表示しながら、別スレッドでタスクを実行します。タスク終了後にカーソルを戻します。
     *
     * @param component 待機カーソルを表示するコンポーネント
     * @param task タスク
     */
    public static void waitToFinishTask(final Component component, final TaskForWating task) {
        // The current cursor is saved before switching, so exactly that cursor is put back
        // afterwards.
        final Cursor cursor = component.getCursor();
        component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The task runs on a new thread, not the event dispatch thread, so this method returns at
        // once and the UI keeps painting; Swing's threading rule means the task must not touch
        // components directly.
        new Thread(new Runnable() {
            public void run() {
                try {
                    task.execute();
                } finally {
                    // The finally block restores the cursor even when execute throws, and
                    // invokeLater moves that restore onto the event dispatch thread.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            component.setCursor(cursor);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * ボタンから指定のクラスのアクションリスナー（サブクラスを含む）を削除します。
     *
     * @param button ボタン
     * @param listenerClass 削除するリスナーのクラス
     */
    public static void removeActionListener(AbstractButton button, Class<? extends ActionListener> listenerClass) {
        // getActionListeners returns an array, so removing listeners while looping over it does
        // not disturb the loop; every matching listener is removed, not only the first.
        for (ActionListener listener : button.getActionListeners()) {
            if (listenerClass.isInstance(listener)) {
                button.removeActionListener(listener);
            }
        }
    }

    /**
     * メッセージに定義したファイルフィルタをファイルチューザに追加します。<br>
     * 「prefix.int.countStart」以上「prefix.int.countEnd」未満の番号 i について「prefix.extens.item」+ i の値 item から、
     * 「filefilter.descript.item」「filefilter.extension.item」のファイルフィルタを作成します。
     *
     * @param chooser ファイルチューザ
     * @param prefix メッセージキーの接頭辞
     * @param selectFirst 最初に追加したファイルフィルタを選択状態にする場合true
     */
    public static void addFileFilter(JFileChooser chooser, String prefix, boolean selectFirst) {
        // A missing countStart or countEnd key counts as 0, so with countEnd missing the loop does
        // not run and nothing is added. E.g. countStart 1 and countEnd 3 look at extens.item1 and
        // extens.item2.
        int start = MessageManager.hasMessage(prefix + ".int.countStart")
                ? MessageManager.getMessageByInteger(prefix + ".int.countStart") : 0;
        int end = MessageManager.hasMessage(prefix + ".int.countEnd")
                ? MessageManager.getMessageByInteger(prefix + ".int.countEnd") : 0;
        CFileFilter first = null;
        for (int i = start; i < end; i++) {
            // Numbers without an item key are skipped, so gaps in the numbering are allowed.
            if (MessageManager.hasMessage(prefix + ".extens.item" + i)) {
                String item = MessageManager.getMessage(prefix + ".extens.item" + i);
                // The item value only chooses the two message-key names handed to the filter for
                // its description and extension.
                CFileFilter filter = new CFileFilter("filefilter.descript." + item, "filefilter.extension." + item);
                chooser.addChoosableFileFilter(filter);
                if (first == null) {
                    first = filter;
                }
            }
        }
        // The chooser's current filter is left unchanged when selectFirst is false or no item key
        // existed.
        if (selectFirst && first != null) {
            chooser.setFileFilter(first);
        }
    }

    /**
     * テーブルの表示内容（表示順）をCSVファイルへ出力します。
     *
     * @param table テーブル
     * @param filePath 出力ファイルパス
     * @param outputHeader ヘッダー行を出力する場合true
     */
    public static void outputCSVFileFromTable(JTable table, String filePath, boolean outputHeader) {
        // Rows and columns are read by view index, so sorting and column reordering on screen
        // carry over to the file.
        List<List<String>> dataList = new ArrayList<List<String>>();
        if (outputHeader) {
            List<String> header = new ArrayList<String>();
            for (int col = 0; col < table.getColumnCount(); col++) {
                // Exactly one field is added per column, keeping the header row as wide as each
                // data row.
                header.add(StringUtil.nullToEmpty(table.getColumnModel().getColumn(col).getHeaderValue()));
            }
            dataList.add(header);
        }
        for (int row = 0; row < table.getRowCount(); row++) {
            List<String> line = new ArrayList<String>();
            for (int col = 0; col < table.getColumnCount(); col++) {
                Object value = table.getValueAt(row, col);
                // Null cells become empty strings; other values go through the display-string
                // converter.
                line.add(value == null ? "" : ComponentsToStringForDisplayConverter.convertToString(value));
            }
            dataList.add(line);
        }
        // The whole table is built in memory first and written in one call; close runs in finally
        // so the writer is released even if write throws.
        CSVWriter writer = new CSVWriter(filePath);
        try {
            writer.write(dataList);
        } finally {
            writer.close();
        }
    }

    /**
     * コピーが可能な場合、クリップボードへコピーするメニュー項目をポップアップメニューに追加します。
     *
     * @param menu ポップアップメニュー
     * @param copyable コピー元
     */
    public static void addCopyPopupMenuItem(JPopupMenu menu, final ClipboardCopyable copyable) {
        // Copy availability is checked when the menu is built and again by copyTextToClipboard
        // when the item is chosen, so a source that stops being copyable in between copies
        // nothing.
        if (!copyable.canCopy()) {
            return;
        }
        JMenuItem item = new JMenuItem(MessageManager.getMessage("popupmenu.copy"));
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                copyTextToClipboard(copyable);
            }
        });
        menu.add(item);
    }

    /**
     * テキストコンポーネントが編集可能な場合、貼り付けのメニュー項目をポップアップメニューに追加します。
     *
     * @param menu ポップアップメニュー
     * @param component 貼り付け先
     * @param separator メニュー項目の前に区切りを入れる場合true
     */
    public static void addPastePopupMenuItem(JPopupMenu menu, final JTextComponent component, boolean separator) {
        // Read-only or disabled text components get no paste item.
        if (!component.isEditable() || !component.isEnabled()) {
            return;
        }
        // The separator is added only when the menu already has items, so a menu never starts with
        // one.
        if (separator && menu.getComponentCount() != 0) {
            menu.addSeparator();
        }
        JMenuItem item = new JMenuItem(MessageManager.getMessage("popupmenu.paste"));
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                component.paste();
            }
        });
        menu.add(item);
    }

    /**
     * コピー可能な内容をシステムクリップボードへコピーします。
     *
     * @param copyable コピー元
     */
    public static void copyTextToClipboard(ClipboardCopyable copyable) {
        if (copyable.canCopy()) {
            // Writes to the system clipboard, so the contents are visible to other applications;
            // the owner supplied by the source is told when it later loses ownership.
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(copyable.getClipboardContents(),
                    copyable.getClipboardOwner());
        }
    }

    /**
     * ラベルの文字列が幅に収まらない場合、収まるまでフォントを小さくします。
     *
     * @param label ラベル
     * @return フォントを小さくした場合true
     */
    public static boolean ajustToPreferredFontSize(JLabel label) {
        // Nothing is done when the label has no text or has not yet been laid out with a positive
        // width.
        if (StringUtil.isEmpty(label.getText()) || label.getWidth() <= 0) {
            return false;
        }
        boolean adjusted = false;
        Font font = label.getFont();
        // Shrinks one point at a time until the preferred width fits or the size is no longer
        // above 1; e.g. a 12-point label goes to 11, 10 and so on, with setFont at each step so
        // the next getPreferredSize sees the new size. The font is never enlarged again here.
        while (label.getPreferredSize().width > label.getWidth() && font.getSize2D() > 1) {
            font = font.deriveFont(font.getSize2D() - 1);
            label.setFont(font);
            adjusted = true;
        }
        return adjusted;
    }
}
