/*
 * Builds the timetable-editing screen on top of the read-only view panel by adding a load button,
 * a commit button and an edit menu with a delete item. Each of the three actions builds a list of
 * tasks and passes it to SwingUtil.waitToFinishTask, with a yes/no confirmation task placed at the
 * head of the list. The commit button starts disabled and is turned on by a selection in the kyost
 * table or by a finished load. It is turned off again by a successful commit. The factory
 * overrides at the end supply the editing table panels and the JiknHenuHenseiModel that the load
 * action casts to.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing.hensei;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TaskForWating;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.jikan.common.ui.swing.SimpleMonitorTask;
import com.belnonex.campus.system.jikan.jikn.henu.bean.JiknHenuRequest;
import com.belnonex.campus.system.jikan.jikn.henu.bean.TermResource;
import com.belnonex.campus.system.jikan.jikn.henu.bean.adapter.RenewdKHense;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.JiknHenuFlyweightFactory;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.henseiview.JiknHenuHenseiViewMainPanel;
import com.belnonex.campus.system.jikan.jikn.henu.util.DataLife;
import com.belnonex.campus.system.jikan.jikn.henu.util.JiknHenuTablePanel;
import com.belnonex.campus.system.jikan.util.SystemProperty;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * 時間割編成機能 メイン画面
 */
public class JiknHenuHenseiMainPanel extends JiknHenuHenseiViewMainPanel implements FunctionMenuBarGettable {

    private static final long serialVersionUID = -218846954272926094L;

    /**
     * Registered as a selection listener on the kyost table, so any selection there enables the
     * button; it never disables itself, which is left to initialize and a successful commit.
     */
    private static class InterlockButton extends CButton implements CListSelectedListener {

        private static final long serialVersionUID = -1950153759717184801L;

        public void selected(CListSelectedEvent e) {
            setEnabled(true);
        }
    }

    /** 読込ボタン */
    private CButton loadButton = null;
    /** 確定ボタン */
    private InterlockButton commitButton = null;

    /**
     * コンストラクタ。
     */
    public JiknHenuHenseiMainPanel() {
        super();
        initialize();
    }

    /**
     * 初期化
     */
    private void initialize() {
        this.add(getCommitButton(), null);
        this.add(getLoadButton(), null);

        // Disabled at start so nothing can be committed until a kyost row is selected or a load
        // completes.
        this.getCommitButton().setEnabled(false);
        // Links the jikan and term table panels to the kyost table through its chain-response
        // mapping, so all three panels work from the same kyost table.
        this.getKyostTablePanel().addChainResponseMapping(getJikanTablePanel());
        this.getKyostTablePanel().addChainResponseMapping(getTermTablePanel());
        // A selection in the kyost table notifies both the progress bar and the commit button,
        // which enables itself through InterlockButton.selected.
        this.getKyostTablePanel().addListSelectionListener(getDecidedProgressBar());
        this.getKyostTablePanel().addListSelectionListener(getCommitButton());
    }

    /**
     * 読込ボタン
     * 
     * @return 読込ボタン
     */
    private CButton getLoadButton() {
        // Created lazily on first call; every later call returns the same button with its single
        // listener.
        if (loadButton == null) {
            // The "load" property is used both for the button label and for the confirmation
            // dialog text.
            final SystemProperty.MessageProperty msgProperty = SystemProperty.MESSAGE.KINOU.append("load");
            loadButton = new CButton();
            loadButton.setLocation(new Point(624, 513));
            loadButton.setMessage(msgProperty.append(SystemProperty.MESSAGE.BUTTON).getStringValue());
            loadButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    SwingUtil.waitToFinishTask(getMainContainer(), new SimpleMonitorTask(getMainContainer(),
                            loadButton.getText()) {

                        @Override
                        protected List<TaskForWating> createTaskList() {
                            // The confirmation task is placed ahead of the load task in the
                            // returned list.
                            return Arrays.asList(
                                    createYesNoConfirmDialogTask(getMainContainer(), msgProperty),
                                    new TaskForWating() {

                                        @Override
                                        public void execute() {
                                            // The button is disabled while loadJikanInfo runs so
                                            // the load cannot be started again from the button
                                            // meanwhile.
                                            loadButton.setEnabled(false);
                                            ((JiknHenuHenseiModel) getFlyweight()).loadJikanInfo();
                                            loadButton.setEnabled(true);
                                            // After a reload, old selections and table contents no
                                            // longer match the data, so they are cleared, the
                                            // progress bar is renewed and commit is enabled for
                                            // the newly loaded data.
                                            getJikanTablePanel().clearSelection();
                                            getTermTablePanel().clear();
                                            getKyostTablePanel().clear();
                                            getDecidedProgressBar().renew();
                                            getCommitButton().setEnabled(true);
                                        }
                                    });
                        }
                    });
                }
            });
        }
        return loadButton;
    }

    /**
     * 確定ボタン
     * 
     * @return 確定ボタン
     */
    private InterlockButton getCommitButton() {
        // Lazily created once, like the load button.
        if (commitButton == null) {
            final SystemProperty.MessageProperty msgProperty = SystemProperty.MESSAGE.KINOU.append("commit");
            commitButton = new InterlockButton();
            commitButton.setLocation(new Point(783, 513));
            commitButton.setType(CButton.BUTTON_TYPE.COMMIT);
            commitButton.setMessage(SystemProperty.MESSAGE.BUTTON_COMMIT.toString());
            commitButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // The list holds the confirmation task followed by the breakable commit task.
                    List<TaskForWating> list = new ArrayList<TaskForWating>();
                    list.add(SimpleMonitorTask.createYesNoConfirmDialogTask(getMainContainer(), msgProperty));
                    list.add(new SimpleMonitorTask.BreakableMonitoringTask() {

                        // Returns true when the kyost manager commit succeeds and false on any
                        // exception, after an exclusive error dialog has been shown.
                        protected boolean executeTask() {
                            try {
                                getFlyweight().getKyostManager().commit();
                                getJikanTablePanel().clearSelection();
                                getTermTablePanel().clear();
                                getKyostTablePanel().clear();
                                // After a successful commit there is nothing pending, so commit
                                // stays off until the next selection or load.
                                getCommitButton().setEnabled(false);
                                return true;
                            }
                            catch (Exception ex) {
                                // commit中にエラーが発生した場合
                                SwingUtil.showExclusiveErrorDialog((CPanel) getMainContainer());
                                clear();
                                return false;
                            }
                        }

                        public String getName() {
                            return "";
                        }
                    });
                    // The same list built above is handed to the monitor task, so the confirmation
                    // comes before the commit.
                    SwingUtil.waitToFinishTask(getMainContainer(), new SimpleMonitorTask(getMainContainer(),
                            commitButton.getText()) {

                        protected List<TaskForWating> createTaskList() {
                            return list;
                        }
                    });
                }
            });
        }
        return commitButton;
    }

    /**
     * Shared by every menu bar that getMenuBar builds, so its enabled state and listener live in
     * one place.
     */
    private JMenuItem delMenuItem = null;

    /**
     * Builds a new menu bar on each call but reuses the single delete item, whose state is
     * refreshed each time the menu is opened.
     */
    public JMenuBar getMenuBar() {
        JMenuBar menuBar = new JMenuBar();

        JMenu menu = new JMenu();
        menu.setText(SystemProperty.MESSAGE.MENU.append("edit").getStringValue());

        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {

            public void menuSelected(MenuEvent e) {
                // Recomputes whether delete is allowed at the moment the edit menu is opened, not
                // when the data changes.
                menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent menuevent) {
            }

            public void menuCanceled(MenuEvent menuevent) {
            }
        });

        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 削除メニュー項目
     * 
     * @return 削除メニュー項目
     */
    private JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            final SystemProperty.MessageProperty msgProperty = SystemProperty.MESSAGE.KINOU.append("delete");
            delMenuItem = new JMenuItem();
            delMenuItem.setText(msgProperty.append(SystemProperty.MESSAGE.MENU_ITEM).getStringValue());
            // Starts disabled; menuItemChangeaction enables it when the menu is opened and the
            // conditions hold.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Task order in the list is confirmation, delete, then the remake tasks
                    // appended below.
                    List<TaskForWating> taskList = new ArrayList<TaskForWating>();
                    taskList.add(SimpleMonitorTask.createYesNoConfirmDialogTask(getMainContainer(), msgProperty));
                    taskList.add(new SimpleMonitorTask.MonitoringTask() {

                        public String getName() {
                            return msgProperty.append(SystemProperty.MESSAGE.MSG).getStringValue();
                        }

                        public void execute() {
                            // 時間割コードリストを取得
                            List<Jikan> jikanList = getFlyweight().getJikanTreeList();
                            // Collects the keys of every jikan in the tree list so that move-list
                            // entries can be matched against them.
                            List<JikanPK> jikanPKList = new ArrayList<JikanPK>();
                            for (Jikan jikan : jikanList) {
                                jikanPKList.add(jikan.getComp_id());
                            }
                            // 差分のあるKの編成リストを取得
                            List<RenewdKHense> list = getFlyweight().getKyostManager().getMoveList();
                            for (RenewdKHense kHense : list) {
                                // Builds a JikanPK by copying properties first from the entry's
                                // comp_id and then from the entry itself, so fields found on
                                // either source end up in the key.
                                JikanPK pk = new JikanPK();
                                PropertyUtil.copyProperty(pk, kHense.getComp_id());
                                PropertyUtil.copyProperty(pk, kHense);
                                // Matching relies on JikanPK equality; if the tree holds keys A
                                // and B and the move list has entries keyed A and C, only the A
                                // entry is marked Delete.
                                if (jikanPKList.contains(pk)) {
                                    kHense.setLife(DataLife.Delete);
                                }
                            }
                            // Commits the Delete marks and then clears the flyweight before the
                            // remake tasks rebuild it.
                            getFlyweight().getKyostManager().commit();
                            getFlyweight().clear();
                        }
                    });
                    // The request is filled from the current panel state, and the remake tasks
                    // built from it are appended so they run after the delete in the list.
                    JiknHenuRequest request = new JiknHenuRequest();
                    mappingToRequest(request);
                    taskList.addAll(createRemakeTaskList(request));
                    SwingUtil.waitToFinishTask(getMainContainer(), new SimpleMonitorTask(getMainContainer(),
                            delMenuItem.getText()) {

                        protected List<TaskForWating> createTaskList() {
                            return taskList;
                        }
                    });
                }
            });
        }
        return delMenuItem;
    }

    private void menuItemChangeaction() {
        // Delete is offered only while the panel is enabled and the KHense list has at least one
        // entry; an empty list leaves it disabled.
        getDelMenuItem().setEnabled(isEnabled() && !getFlyweight().getKHenseList().isEmpty());
    }

    @Override
    protected JiknHenuTablePanel<Jikan> createJikanTablePanel() {
        // Supplies the editing variant of the lecture time table instead of the view panel's
        // table.
        return new KougiJikanHenseiTablePanel();
    }

    @Override
    protected JiknHenuTablePanel<TermResource> createTermTablePanel() {
        // Supplies the editing variant of the term table.
        return new TermHenseiTablePanel();
    }

    @Override
    protected JiknHenuTablePanel<Kyost> createKyostTablePanel() {
        // Supplies the editing variant of the kyost table, which initialize wires to the other
        // panels.
        return new KyostHenseiTablePanel();
    }

    @Override
    protected JiknHenuFlyweightFactory createJiknHenuFlyweightFactory(JiknHenuRequest request) {
        // The model is built from the request, and the load action depends on this exact type for
        // loadJikanInfo.
        return new JiknHenuHenseiModel(request);
    }
}
