/*
 * Groups several VerificationDocument instances so one verify call checks them all in insertion
 * order and combines their results.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Documentのリスト
 *
 *
 * @see com.belnonex.campus.framework.ui.swing.validation.VerificationDocument
 */
public class VerificationDocumentList implements StateVerifiable {

    /** VerificationDocumentリスト */
    protected List<VerificationDocument> list;

    /** コンストラクタ */
    public VerificationDocumentList() {
        this.list = new ArrayList<VerificationDocument>();
    }

    /**
     * VerificationDocumentを追加する
     *
     * @param verificationDocument VerificationDocument
     */
    public void add(VerificationDocument verificationDocument) {
        Assert.notNull(verificationDocument, "verificationDocumentはnullであってはならない。");

        // Kept in insertion order with duplicates allowed, so a document added twice is verified
        // twice.
        this.list.add(verificationDocument);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        for (Iterator<VerificationDocument> iteretor = this.list.iterator(); iteretor.hasNext();) {
            VerificationDocument vd = iteretor.next();
            // The non-short-circuit &= runs every document's verify even after a failure, all with
            // the shared messageViewer. An empty list yields true.
            result &= vd.verify(messageViewer);
        }

        return result;
    }

}
