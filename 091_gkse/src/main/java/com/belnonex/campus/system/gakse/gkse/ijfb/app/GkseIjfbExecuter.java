/*
 * Launches an offline batch from the command line: main passes the arguments to the inherited
 * execute and exits with its status, while the overrides give the base class the batch interface
 * name, system kind and default function name.
 */
package com.belnonex.campus.system.gakse.gkse.ijfb.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;

public final class GkseIjfbExecuter extends AbstractOffLineBatchExecuter {

  public static void main(String[] args) {
    GkseIjfbExecuter executer = new GkseIjfbExecuter();
    int statusCode = executer.execute(args);
    System.exit(statusCode);
  }

  protected String getBatchClassName() {
    return GkseIjfbBatch.class.getName();
  }

  public Kubun getSystemsyuKubun() {
    return KubunCommon.SYSTEMSYU_KIKAN;
  }

  @Override
  protected String getDefaultKinounam() {
    return "GkseIjfb";
  }
}
