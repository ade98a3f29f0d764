package client

/**
 * The client info service of the DI container, as the gateway endpoint lookup asks the container
 * for it before it reads the endpoint; its callers use no member of it.
 */
interface ClientInfoProvider
