/*
 * Inflates this screen's view binding and returns its root view, with no listeners, adapters or
 * data loading.
 */
package com.talrarex.magicalkylin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talrarex.magicalkylin.databinding.FragmentTrainingCustomizedBinding

class TrainingCustomizedFragment : Fragment() {

    private var _binding: FragmentTrainingCustomizedBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrainingCustomizedBinding.inflate(inflater, container, false)

        return binding.root
    }
}
