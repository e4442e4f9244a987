package com.fendato.surround.business.network.entity

/**
 * Reply of the feedback issue call. Any reply counts as success, so no field of it is read.
 */
class JiraResponse
