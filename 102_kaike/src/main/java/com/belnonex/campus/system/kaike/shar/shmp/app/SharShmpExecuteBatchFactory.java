/*
 * Declares a factory that turns one SharShmpRequest into the list of Batch objects to execute.
 */
package com.belnonex.campus.system.kaike.shar.shmp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.shar.shmp.bean.SharShmpRequest;

import java.util.List;

public interface SharShmpExecuteBatchFactory {

    public List<Batch> createExecuteBatchList(SharShmpRequest request);
}
