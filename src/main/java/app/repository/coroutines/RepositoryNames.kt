/*
 * These are aliases only: each name is exactly its holder's type, so either name refers to the
 * same class.
 */
package app.repository.coroutines

// The names the review and long-term-care steps use for the holders that serve them.
typealias ReviewRepository = MemberSettingsHolder
typealias LtcinRepository = AdminMemberFlowHolder
typealias CmmnRepository = AdminServiceHolder
typealias FaqRepository = MemberFlowHolder
typealias InquiryRepository = ProfileServiceHolder
