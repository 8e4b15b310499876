/*
 * Builds column types by asking the injected service factory for a service named after the type,
 * such as "download.column.type.date" for the type "date"; the service factory must be set first
 * or the state assertion fails.
 */
package com.belnonex.campus.frameworkx.download.app.impl;

import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.download.DownloadColumnType;
import com.belnonex.campus.frameworkx.download.app.DownloadColumnTypeFactory;

public class DownloadColumnTypeFactoryImpl implements
		DownloadColumnTypeFactory {

	private ServiceFactory serviceFactory;

	public ServiceFactory getServiceFactory() {
		return serviceFactory;
	}

	@ApplicationServiceFactory
	public void setServiceFactory(ServiceFactory serviceFactory) {
		this.serviceFactory = serviceFactory;
	}

	@Override
	public DownloadColumnType createDownloadColumnType(String type)
			throws IllegalArgumentException {

		Assert.state(getServiceFactory()!=null);

		// The type is concatenated as given, so a null type yields "download.column.type.null".
		return (DownloadColumnType) getServiceFactory().getServiceObject("download.column.type."+type,
				DownloadColumnType.class);
	}

}
