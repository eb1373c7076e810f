package unnamed

/**
 * Proctor event data for the enrollment and verification screens.
 */
interface ProviewEventRepository
