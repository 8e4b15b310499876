/*
 * Holds messages in an in-memory list and can mirror them into other viewers. For each target
 * viewer it remembers the ID that each copied message received there. copyMessages builds that
 * record, and removeMessageById and clear use it to remove the matching copies from each target. A
 * message therefore has to be added before copyMessages runs to reach a target, because later
 * additions are not copied.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * メモリに情報を保持する{@link MessageViewer}の定義
 *
 */
public class MessageViewerOnMemory implements MessageViewer {

    /**
     * メッセージ
     */
    private final List<MessageObject> messageObjects = new ArrayList<MessageObject>();

    /**
     * 関連付け情報
     */
    private final Map<MessageViewer, Map<MessageObject, Integer>> messageObjectMap =
            new HashMap<MessageViewer, Map<MessageObject, Integer>>();

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.MessageViewer#addMessage(com.belnonex.campus.framework.ui.swing.MessageObject[])
     */
    @Override
    public int addMessage(MessageObject... msgs) {
        // The result is the index of the last message added, or -1 when msgs is empty. For
        // example, 2 existing messages plus 3 new ones return 4.
        Assert.notNull(msgs);
        int beforeSize = getMessageObjects().size();
        for (MessageObject messageObject : msgs) {
            getMessageObjects().add(messageObject);
        }
        return (beforeSize == getMessageObjects().size()) ? -1 : (getMessageObjects().size() - 1);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.MessageViewer#clear()
     */
    @Override
    public void clear() {
        // Each copy recorded for each target is removed there before local state is dropped, so
        // targets lose exactly the messages copied from here.
        for (Map.Entry<MessageViewer, Map<MessageObject, Integer>> entry : getMessageObjectMap().entrySet()) {
            for (Map.Entry<MessageObject, Integer> subEntry : entry.getValue().entrySet()) {
                entry.getKey().removeMessageById(subEntry.getValue());
            }
        }
        getMessageObjectMap().clear();
        getMessageObjects().clear();
    }

    /**
     * メッセージの一覧を変更不可のリストとして取得します。
     *
     * @return メッセージの一覧
     */
    public List<MessageObject> getMessageList() {
        return Collections.unmodifiableList(getMessageObjects());
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.MessageViewer#removeMessageById(int)
     */
    @Override
    public void removeMessageById(int messageId) {
        // Out-of-range IDs are ignored, including the -1 that addMessage returns for an empty
        // call.
        if ((messageId < 0) || (getMessageObjects().size() <= messageId)) {
            return;
        }
        // A message's list position is its ID, so removing one shifts the IDs of all later
        // messages down by one.
        MessageObject messageObject = getMessageObjects().remove(messageId);
        for (Map.Entry<MessageViewer, Map<MessageObject, Integer>> entry : getMessageObjectMap().entrySet()) {
            // Only targets that hold a copy of this message are touched, and the mapping entry is
            // dropped so a later clear does not remove it again.
            if (!entry.getValue().containsKey(messageObject)) {
                continue;
            }
            entry.getKey().removeMessageById(entry.getValue().get(messageObject));
            entry.getValue().remove(messageObject);
        }
    }

    /**
     * メッセージを取得します。
     *
     * @return メッセージ
     */
    protected List<MessageObject> getMessageObjects() {
        return messageObjects;
    }

    /**
     * 関連付け情報を取得します。
     *
     * @return 関連付け情報
     */
    protected Map<MessageViewer, Map<MessageObject, Integer>> getMessageObjectMap() {
        return messageObjectMap;
    }

    /**
     * メッセージを指定の{@link MessageViewer}へコピーして登録します。<br> 本メソッドによる処理は、このオブジェクトのステータスを変更しません。<br>
     * @param messageViewer コピー先の{@link MessageViewer}
     */
    public void copyMessages(MessageViewer messageViewer) {
        Assert.notNull(messageViewer);
        // Copying into itself is rejected because adding to the list while iterating over it would
        // modify it mid-loop.
        Assert.isFalse(messageViewer == this);
        for (MessageObject messageObject : getMessageObjects()) {
            // The ID the target returns is stored per message object. Copying the same object to
            // the same target again keeps only the later ID.
            int messageId = messageViewer.addMessage(messageObject);
            if (!getMessageObjectMap().containsKey(messageViewer)) {
                getMessageObjectMap().put(messageViewer, new HashMap<MessageObject, Integer>());
            }
            getMessageObjectMap().get(messageViewer).put(messageObject, Integer.valueOf(messageId));
        }
    }

}
