package com.fendato.surround.fleet.business.network.entity.curfew

/**
 * Reply of a fleet curfew delete. The app reads none of its fields.
 */
class DeleteCurfewResponse
