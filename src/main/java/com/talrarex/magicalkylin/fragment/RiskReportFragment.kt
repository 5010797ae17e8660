/*
 * Shows a vertical list backed by a RiskReportAdapter. onCreateView inflates the binding, and
 * initView attaches a linear layout manager and a new adapter. No data is submitted here, so the
 * list shows only what the adapter holds on creation.
 */
package com.talrarex.magicalkylin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrarex.magicalkylin.adapter.RiskReportAdapter
import com.talrarex.magicalkylin.databinding.FragmentRiskReportBinding

class RiskReportFragment : Fragment() {

    private var _binding: FragmentRiskReportBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var reportAdapter: RiskReportAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRiskReportBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        reportAdapter= RiskReportAdapter()
        binding.recycler.adapter=reportAdapter
    }
}
