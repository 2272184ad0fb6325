// Stand-in for the Naver login SDK's com.navercorp.nid.profile.data.NidProfileResponse and
// NidProfile (not served here), with the members the app reads.
package com.navercorp.nid.profile.data

data class NidProfile(val id: String?)

data class NidProfileResponse(val resultCode: String?, val message: String?, val profile: NidProfile?)
