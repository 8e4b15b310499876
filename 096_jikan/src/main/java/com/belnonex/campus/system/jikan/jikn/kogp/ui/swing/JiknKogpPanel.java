/*
 * Subclass of JygyKogpPanel that keeps all inherited screen behaviour and overrides only the print
 * step, sending the request to JiknKogpAppService.
 */
package com.belnonex.campus.system.jikan.jikn.kogp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jikan.jikn.kogp.app.JiknKogpAppService;
import com.belnonex.campus.system.kyomu.jygy.kogp.bean.JygyKogpRequest;
import com.belnonex.campus.system.kyomu.jygy.kogp.ui.swing.JygyKogpPanel;

public class JiknKogpPanel extends JygyKogpPanel implements StateClearable, 
		StateVerifiable, RequestMapper {
	
	/**
	 * The logger is obtained for JygyKogpPanel, so its messages appear under that class's name
	 * rather than this one's.
	 */
	private static final Logger logger = 
		Logger.getLogger(JygyKogpPanel.class);
	
	private static final long serialVersionUID = -6150444684874354899L;

	@Override
	protected Long print() {
		// Looks up the service on every call, builds a fresh request filled by the inherited
		// mappingToRequest, and returns the Long that service.print returns.
		JiknKogpAppService service = ApplicationServiceRegistry.getServiceObject(JiknKogpAppService.class);
		JygyKogpRequest request = mappingToRequest(new JygyKogpRequest());
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		return service.print(request);
	}

}
