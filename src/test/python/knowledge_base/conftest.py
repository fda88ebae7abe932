import os
import sys

RESOURCES = os.path.join(os.path.dirname(__file__), '..', '..', '..', 'main', 'jsii', 'resources', 'knowledge-base')
sys.path.insert(0, os.path.abspath(os.path.join(RESOURCES, 'retrieval-tool')))
os.environ.setdefault('AWS_DEFAULT_REGION', 'us-east-1')
