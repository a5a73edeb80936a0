// Stand-in for the Emarsys SDK's setup config (com.emarsys.config), which no registry here serves.
package com.emarsys.config

import android.app.Application

class EmarsysConfig(val application: Application, val applicationCode: String)
