/*
 * Runs a list of tasks, supplied by a subclass, one after another under a Swing ProgressMonitor,
 * with hook methods around the run. execute builds the list and calls startProcess. For each task
 * it wraps the task as a BreakableMonitoringTask, updates progress and note, runs
 * beforeExecuteProcess, the task and afterExecuteProcess. It stops early, calling cancelProcess
 * and closing the monitor, if the task returned false or the user cancelled. After the last task,
 * endProcess runs and progress is set to its maximum. Plain TaskForWating tasks never stop the
 * sequence; only BreakableMonitoringTask implementations can.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.TaskForWating;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jikan.util.SystemProperty;

import java.awt.Component;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ProgressMonitor;

/**
 * 任意の処理を監視処理<br>
 * タスクのリストを順に実行し、進捗をプログレスモニタに表示する。
 */
public abstract class SimpleMonitorTask implements TaskForWating {

    private static final Logger logger = Logger.getLogger(SimpleMonitorTask.class);

    private final Component parentComponent;

    private final Object message;

    /**
     * A task with a display name that execute shows in the progress note.
     */
    public interface MonitoringTask extends TaskForWating {
        /**
         * 処理名
         * 
         * @return 処理名
         */
        String getName();
    }

    /**
     * Subclasses put their work in executeTask, and returning false stops the remaining tasks.
     * execute is final and discards that result, so the task still works as a plain TaskForWating.
     */
    public static abstract class BreakableMonitoringTask implements MonitoringTask {

        /**
         * シンプルな{@link TaskForWating}ブロックを{@link MonitoringTask}にラップ。<br>
         * タスクが{@link BreakableMonitoringTask}ならラップされずそのまま利用できる<br>
         * {@link BreakableMonitoringTask}でない場合は、常にブレイクされないものとして扱われる
         * 
         * @param task
         *            シンプルな{@link TaskForWating}ブロック
         * @return ブレイク可能なタスク
         */
        private final static BreakableMonitoringTask wrapped(final TaskForWating task) {
            // Breakable tasks pass through unchanged; any other task is wrapped so that it always
            // reports continue.
            return task instanceof BreakableMonitoringTask ? (BreakableMonitoringTask) task
            : new BreakableMonitoringTask() {
                @Override
                public String getName() {
                    // The name comes from a MonitoringTask if there is one; a null or empty name
                    // falls back to the default message.
                    final String name = task instanceof MonitoringTask ? ((MonitoringTask) task).getName() : "";
                    return StringUtil.isEmpty(name) ? "処理中です。" : name;
                }

                @Override
                public boolean executeTask() {
                    task.execute();
                    return true;
                }
            };
        }

        /**
         * 自タスクを実行する。
         * 
         */
        @Override
        public final void execute() {
            executeTask();
        }

        /**
         * 自タスクを実行する。
         * 
         * @return 処理ブレイクフラグ(true:処理継続、false:処理中断)
         */
        protected abstract boolean executeTask();
    }

    public SimpleMonitorTask(final Component parentComponent, final Object message) {
        this.parentComponent = parentComponent;
        this.message = message;
    }

    @Override
    public final void execute() {
        /** タスクリスト作成 */
        final List<TaskForWating> list = createTaskList();
        /** 画面にプログレスを表示 */
        final ProgressMonitor progressMonitor = new ProgressMonitor(parentComponent, message, "", 0,
                list.size() + 1);
        logger.debug("startProcess()");
        // startProcess runs once, before any progress or note is set.
        startProcess();
        /** 処理実行 */
        for (int index = 1; index <= list.size(); index++) {
            /* タスクブレイクフラグ */
            boolean isBreak = false;
            /* BreakableMonitoringTaskにラップ */
            final BreakableMonitoringTask task = BreakableMonitoringTask.wrapped(list.get(index - 1));

            /* 進捗表示を進める */
            progressMonitor.setProgress(index);
            /* 進捗情報に補足情報を表示 */
            progressMonitor.setNote(String.format("    [%d/%d] %s", index, list.size(), task.getName()));

            /* 実際の処理実行 */
            logger.debug("beforeExecuteProcess()");
            // The before and after hooks run around every task.
            beforeExecuteProcess();
            logger.debug(progressMonitor.getNote());
            {
                /* タスク実行 */
                isBreak |= !task.executeTask();
            }
            logger.debug("afterExecuteProcess()");
            // The after hook runs even when the task asked to stop, before the stop is handled.
            afterExecuteProcess();

            /* 中断チェック */
            isBreak |= progressMonitor.isCanceled();

            if (isBreak) {
                /* 中断時処理 */
                logger.debug("cancelProcess()");
                // Cancel is only checked between tasks, so a running task is not interrupted.
                // cancelProcess replaces endProcess, and the monitor is closed here because
                // progress never reached its maximum.
                cancelProcess();
                progressMonitor.close();
                return;
            }
        }
        /* 終了処理 */
        logger.debug("endProcess()");
        endProcess();

        // The range is 0 to size + 1, so with 3 tasks progress shows 1, 2 and 3 during the tasks
        // and 4 here, which is the maximum. An empty list skips the loop and goes straight to
        // endProcess and this step.
        progressMonitor.setProgress(list.size() + 1);
    }

    /**
     * 開始時処理
     */
    protected void startProcess() {
        try {
            // The default start hook pauses the calling thread for 2 seconds; subclasses can
            // override it.
            Thread.sleep(2000);
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 各タスク実行前処理
     */
    protected void beforeExecuteProcess() {
        return;
    }

    /**
     * 各タスク実行後処理
     */
    protected void afterExecuteProcess() {
        return;
    }

    /**
     * 中断処理
     * <p>
     * タスクブレイク時の処理
     * </p>
     */
    protected void cancelProcess() {
        return;
    }

    /**
     * 正常終了処理
     * <p>
     * 全タスクが終わった時の処理
     * </p>
     */
    protected void endProcess() {
        return;
    }

    /**
     * タスクのリストを作成する<br>
     * 作成したタスクが実行される
     * 
     * @return タスクのリスト
     */
    protected abstract List<TaskForWating> createTaskList();

    public static TaskForWating createYesNoConfirmDialogTask(final Component parentComponent,
            final SystemProperty.MessageProperty msgProperty) {

        return new BreakableMonitoringTask() {

            @Override
            protected boolean executeTask() {

                // True only for Yes (option 0); No or closing the dialog returns false and stops
                // the remaining tasks. The message and title are read from msgProperty with
                // DIALOG_MESSAGE and DIALOG_TITLE appended.
                return 0 == JOptionPane.showConfirmDialog(parentComponent,
                        msgProperty.append(SystemProperty.MESSAGE.DIALOG_MESSAGE).getStringValue(), msgProperty.append(
                                SystemProperty.MESSAGE.DIALOG_TITLE).getStringValue(), JOptionPane.YES_NO_OPTION);
            }

            @Override
            public String getName() {

                // An empty name: because this task is breakable, wrapped passes it unchanged, and
                // the note shows only the [i/n] counter.
                return "";
            }
        };
    }
}
