/*
 * Abstract ViewBinding subtype that declares no members of its own.
 */
package zenmelia.lib.arch.presentation.ui

import androidx.viewbinding.ViewBinding

abstract class ParentViewBinding: ViewBinding
